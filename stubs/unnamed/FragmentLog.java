// Stands for the fragment library's FragmentManager.isLoggingEnabled (served, but package-private there): whether the level is logged.
package unnamed;

import android.util.Log;

public final class FragmentLog {
    private FragmentLog() {
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
