package unnamed;

import android.content.Context;

/**
 * A screen attached to a host it cannot work in.
 */
public final class CoroutineErrors {

    private CoroutineErrors() {
    }

    public static void reportUnsupportedContext(Context context) {
        throw new IllegalStateException(context + " must be a VerificationActivity");
    }

    /** A failed state check (Kotlin's check/error). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
