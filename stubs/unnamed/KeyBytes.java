// Stands for a Tink internal (not served here): secret key bytes, handed out as a copy.
package unnamed;

import java.util.Arrays;

public final class KeyBytes {
    private final byte[] bytes;

    public KeyBytes(byte[] bytes) {
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    public byte[] toBytes() {
        return Arrays.copyOf(bytes, bytes.length);
    }
}
