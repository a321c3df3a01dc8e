package unnamed;

import android.view.View;

/**
 * View-binding lookup: the view with the id inside root, or null when root holds none.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
