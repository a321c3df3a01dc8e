/*
 * Callback given a view and its WindowInsetsCompat, returning a WindowInsetsCompat result.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener {

    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);

}
