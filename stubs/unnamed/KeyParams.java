// Stands for a generated protobuf message copy (VersionedParams' params field) left out of the copies:
// only its default instance is named.
package unnamed;

public final class KeyParams {
    private static final KeyParams DEFAULT_INSTANCE = new KeyParams();

    public static KeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
