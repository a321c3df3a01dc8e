// Stands for a Tink internal (not served here): the HPKE AEAD of the given kind (2: ChaCha20-Poly1305; CompatUtils.createHpkeAead).
package unnamed;

public final class SymmetricAead implements HpkeAead {
    public final int kind;

    public SymmetricAead(int kind) {
        this.kind = kind;
    }
}
