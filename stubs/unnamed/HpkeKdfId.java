// Stands for a Tink internal (not served here): the HPKE KDF identifiers CompatUtils.createHpkeKdf takes.
package unnamed;

public enum HpkeKdfId {
    HMAC_SHA256,
    HMAC_SHA384,
    HMAC_SHA512
}
