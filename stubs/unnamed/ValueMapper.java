// Stands for the mobile ads SDK's copy of Guava's Function (not on the build's class path): maps a value.
package unnamed;

public interface ValueMapper {
    Object apply(Object obj);
}
