// Stands for a protobuf-lite internal (not served here): byte string factory (VersatileHandler).
package unnamed;

import java.util.Arrays;

public final class ProtoByteString {
    private ProtoByteString() {
    }

    public static ArrayByteString copyFrom(byte[] bytes, int offset, int length) {
        return new ArrayByteString(Arrays.copyOfRange(bytes, offset, offset + length));
    }
}
