// Stands for a Tink internal (not served here): the X25519 HPKE KEM over an HKDF (CompatUtils.createHpkeKem).
package unnamed;

public final class HmacKdf implements HpkeKem {
    public final HmacKeyParams kdf;

    public HmacKdf(HmacKeyParams kdf) {
        this.kdf = kdf;
    }
}
