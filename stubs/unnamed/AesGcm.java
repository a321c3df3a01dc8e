// Stands for a Tink internal (not served here): the AES-GCM HPKE AEAD of a key length in bytes; its logger() is
// WorkManager's (served) Logger, as CompatUtils' database move logs through it.
package unnamed;

import androidx.work.Logger;

public final class AesGcm implements HpkeAead {
    public final int keyLength;

    public AesGcm(int keyLength) {
        this.keyLength = keyLength;
    }

    public static Logger logger() {
        return Logger.get();
    }
}
