// Stands for a library internal (the argument check unnamed/ObjectArrayList calls): reportUnsupported
// refuses the argument.
package unnamed;

public final class CameraConfig {
    public static void reportUnsupported() {
        throw new IllegalArgumentException();
    }
}
