// Stands for a Tink internal (not served here): a primitive made from a keyset's primary key (VersatileHandler).
package unnamed;

public interface DerivedPrimitive {
}
