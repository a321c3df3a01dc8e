// Stands for a Tink internal (not served here): a primitive wrapper; its kind picks the primitive class it wraps
// (0 Aead, 1 DeterministicAead, 2 CipherAdapter, 3 Mac, 4 sign, else verify).
package unnamed;

public class PrimitiveWrapper {
    public final int kind;

    public PrimitiveWrapper(int kind) {
        this.kind = kind;
    }
}
