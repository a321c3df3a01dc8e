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
}
