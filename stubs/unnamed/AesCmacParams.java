// Stands for a Tink internal (not served here): AES-CMAC parameters (VersatileHandler).
package unnamed;

public final class AesCmacParams extends KeyParameters {
    public Object variant;
    public int tagSizeBytes;
    public int keySizeBytes;
}
