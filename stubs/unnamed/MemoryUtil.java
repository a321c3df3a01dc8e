// Stands for protobuf-javalite internal UnsafeUtil's boolean helpers: the platform's byte order, and a
// boolean stored as one byte at a raw offset (a one-byte access reads the same in either order).
package unnamed;

import java.nio.ByteOrder;

public final class MemoryUtil {
    public static final boolean bigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private MemoryUtil() {
    }

    public static void putBooleanBigEndian(Object target, long offset, boolean value) {
        UnsafeAccess.MEMORY.unsafe.putByte(target, offset, (byte) (value ? 1 : 0));
    }

    public static void putBooleanLittleEndian(Object target, long offset, boolean value) {
        UnsafeAccess.MEMORY.unsafe.putByte(target, offset, (byte) (value ? 1 : 0));
    }

    public static boolean getBooleanBigEndian(Object target, long offset) {
        return UnsafeAccess.MEMORY.unsafe.getByte(target, offset) != 0;
    }

    public static boolean getBooleanLittleEndian(Object target, long offset) {
        return UnsafeAccess.MEMORY.unsafe.getByte(target, offset) != 0;
    }
}
