// Stands for a CameraX camera-pipe internal (not served): a dynamic range profile (DynamicRangeProfiles.*) (VersatileHelper).
package unnamed;

public final class DynamicRangeValue {
    public final long value;

    public DynamicRangeValue(long value) {
        this.value = value;
    }

    public static String describe(long value) {
        return "DynamicRangeProfile(value=" + value + ')';
    }
}
