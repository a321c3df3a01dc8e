// Stands for a Tink internal (not served here): the AES-CMAC MAC made from a key (VersatileHandler).
package unnamed;

public final class CmacPrimitive {
    public final AesCmacKeyData key;

    public CmacPrimitive(AesCmacKeyData key) {
        this.key = key;
    }
}
