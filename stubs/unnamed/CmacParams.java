// Stands for a Tink internal (not served here): an AES-CMAC key, its format and the holder of its key bytes (AesCmacFactory).
package unnamed;

public final class CmacParams {
    public final KeyFormat keyFormat;
    public final KeyHolder keyHolder;

    public CmacParams(KeyFormat keyFormat, KeyHolder keyHolder) {
        this.keyFormat = keyFormat;
        this.keyHolder = keyHolder;
    }

    public static final class KeyHolder {
        public final Object keyBytes;

        public KeyHolder(Object keyBytes) {
            this.keyBytes = keyBytes;
        }
    }
}
