// Stands for a Tink internal (not served here, a minified merged lambda): the primitive function of the given kind a
// key manager registration holds (Ed25519Keys: 19 the signer's, 20 the verifier's).
package unnamed;

public final class KeyPrimitiveFunction {
    public final int kind;

    public KeyPrimitiveFunction(int kind) {
        this.kind = kind;
    }
}
