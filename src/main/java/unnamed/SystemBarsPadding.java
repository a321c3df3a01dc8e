/*
 * A window-insets listener that pads the view by the system-bar insets on each side, so its
 * content stays clear of the status and navigation bars.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** AppUtils.setupWindowInsets (case 8): the view keeps clear of the system bars by padding. */
public final class SystemBarsPadding implements OnApplyWindowInsetsListener {
    private final int action;

    public SystemBarsPadding(int action) {
        this.action = action;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // setPadding replaces any padding set in the layout. The insets are returned unconsumed,
        // so children still receive them.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
