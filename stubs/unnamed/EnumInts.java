// Stands for CameraX's camera state types, kept as ints from 1 (a library internal CameraState2
// compares (CameraX is not served)).
package unnamed;

public final class EnumInts {
    private static final String[] NAMES = {"PENDING_OPEN", "OPENING", "OPEN", "CLOSING", "CLOSED"};

    private EnumInts() {
    }

    public static boolean isSame(int type, int other) {
        return type == other;
    }

    public static int hashOf(int type) {
        return Integer.hashCode(type);
    }

    public static String describe(int type) {
        return type >= 1 && type <= NAMES.length ? NAMES[type - 1] : "null";
    }
}
