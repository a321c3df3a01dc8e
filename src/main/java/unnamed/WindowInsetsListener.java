package unnamed;

import android.view.View;

public interface WindowInsetsListener {

    /**
     * Returns the insets to use once this view has handled the given ones.
     */
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);

}
