package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** Asks for runtime permissions: the request itself is the screen's own action. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** Runs the request unless the screen is already going away. */
    public static void requestPermissions(Activity activity, Function0 request) {
        if (!activity.isFinishing()) {
            request.invoke();
        }
    }
}
