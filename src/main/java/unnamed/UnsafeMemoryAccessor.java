/*
 * MemoryAccessor that reads and writes values through sun.misc.Unsafe at raw offsets into a target
 * object. Floats and doubles are stored as their int and long bit patterns. Booleans go to
 * MemoryUtil helpers, chosen by its bigEndian flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        // Bits are reinterpreted, not converted: a long stored as Double.doubleToLongBits(1.0)
        // reads back as exactly 1.0, and NaN payloads survive the round trip.
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (MemoryUtil.bigEndian) {
            MemoryUtil.putBooleanBigEndian(target, offset, value);
        } else MemoryUtil.putBooleanLittleEndian(target, offset, value);
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        if (MemoryUtil.bigEndian) {
            return MemoryUtil.getBooleanBigEndian(target, offset);
        }
        return MemoryUtil.getBooleanLittleEndian(target, offset);
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // Pairs with getDouble: writing through doubleToLongBits and reading through
        // longBitsToDouble returns the same value.
        unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }
}
