package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Looks a view up among the descendants of a binding's root. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static View findChildView(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
