// Stands for a library internal (the descriptor unnamed/ColorFilter matches): named as a type only.
package unnamed;

public interface Descriptor {
}
