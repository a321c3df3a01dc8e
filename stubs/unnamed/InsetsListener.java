// Stands for a window-insets listener of a view library (a library internal DelegatingHandler implements).
package unnamed;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);
}
