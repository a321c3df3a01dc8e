/*
 * Holds the effects picker's views: the root, a loading panel with its text, and the effects list.
 * The constructor only stores the references it is given.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_effects_picker. */
public final class EffectsPickerBinding {
    public final ConstraintLayout root;
    public final LinearLayout loadingLayout;
    public final TextView loadingText;
    public final RecyclerView recyclerView;

    public EffectsPickerBinding(ConstraintLayout root, LinearLayout loadingLayout, TextView loadingText, RecyclerView recyclerView) {
        this.root = root;
        this.loadingLayout = loadingLayout;
        this.loadingText = loadingText;
        this.recyclerView = recyclerView;
    }
}
