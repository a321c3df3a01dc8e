// Stands for a Tink internal (not served here): the HPKE KEM identifiers CompatUtils.createHpkeKem takes.
package unnamed;

public enum HpkeKemId {
    HMAC_SHA256_KEM,
    P256,
    P384,
    P521
}
