// Stands for a CameraX camera-pipe internal (not served): a mirror mode (OutputConfiguration.MIRROR_MODE_*) (VersatileHelper).
package unnamed;

public final class MirrorModeValue {
    public final int value;

    public MirrorModeValue(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        return "MirrorMode(value=" + value + ')';
    }
}
