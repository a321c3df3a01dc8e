package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/** The views of fragment_scheduled_calls. */
public final class ScheduledCallsBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final RecyclerView recyclerView;

    public ScheduledCallsBinding(ConstraintLayout root, MaterialButton button, RecyclerView recyclerView) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
