// Stands for protobuf-javalite internal UnsafeUtil: the one MemoryAccessor (over the JVM's Unsafe) and
// object stores by raw offset.
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static final MemoryAccessor MEMORY = new UnsafeMemoryAccessor(unsafe());

    private UnsafeAccess() {
    }

    public static void putObject(Object target, long offset, Object value) {
        MEMORY.unsafe.putObject(target, offset, value);
    }

    private static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
