/*
 * Holds the views of the scheduled calls screen for its callers: the constructor receives the
 * root, button and list, and looks up the empty-state view under the root itself.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.recommended.videocall.R;

/** The views of fragment_scheduled_calls. */
public final class ScheduledCallsBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    /** Shown while the list is empty. */
    public final View emptyView;

    public ScheduledCallsBinding(ConstraintLayout root, MaterialButton button, RecyclerView recyclerView) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
        // findViewById returns null when the inflated layout has no view with this id under the
        // root.
        this.emptyView = root.findViewById(R.id.empty_view);
    }
}
