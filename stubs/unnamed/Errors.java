// Stand-in for an internal of the consent SDK (the user-messaging platform, not served here), as
// MainActivityStarter case 0 calls it. No consent service can be reached, so no form is ever pending.
package unnamed;

/** Errors of the SDK's object graph. */
public final class Errors {
    private Errors() {
    }

    /** A delegate provider was given its delegate twice. */
    public static void reportAlreadySet() {
        throw new IllegalStateException();
    }

    /** A required value that is null (SurfaceConfigs). */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
