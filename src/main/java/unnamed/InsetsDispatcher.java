/*
 * Static helper that forwards window insets to a view's dispatchApplyWindowInsets and returns
 * whatever insets that call gives back.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsDispatcher {
    public static WindowInsets dispatchWindowInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }
}
