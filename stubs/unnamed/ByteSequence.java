// Stands for Tink's Bytes (an immutable byte sequence) as FlagDispatcher reads key material and prefixes.
package unnamed;

import java.util.Arrays;

public final class ByteSequence {
    private final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(bytes, bytes.length);
    }
}
