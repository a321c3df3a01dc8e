// Stands for Tink's Aead primitive (Tink is not a dependency here): the input class of one PrimitiveRegistry wrapper kind.
package unnamed;

public interface AeadPrimitive {
}
