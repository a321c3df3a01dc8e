// Stands for a Tink internal (not served here): an AES-CMAC key (VersatileHandler).
package unnamed;

public final class AesCmacKeyData extends CryptoKey {
    public AesCmacParams parameters;
}
