package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** View-binding lookup: the view with this id under one of root's children, or null. */
public final class ViewLookup {
    private ViewLookup() {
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
