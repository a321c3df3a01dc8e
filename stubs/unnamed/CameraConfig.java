// Stands for a library internal (the argument check unnamed/ObjectArrayList calls): reportUnsupported
// refuses the argument.
package unnamed;

public final class CameraConfig {
    /** Tink's RSA key registration also builds one as the primitive function of the given kind (RsaSsaPkcs1Keys). */
    public final int kind;

    public CameraConfig(int kind) {
        this.kind = kind;
    }

    public static void reportUnsupported() {
        throw new IllegalArgumentException();
    }
}
