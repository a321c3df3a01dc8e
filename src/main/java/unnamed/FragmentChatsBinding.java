/*
 * Holds the views of the chats screen: the root layout, create button and list come in from the
 * caller, while the empty-list view is looked up under the root when the binding is built.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.recommended.videocall.R;

/** Views of fragment_chats. */
public final class FragmentChatsBinding {
    public final ConstraintLayout root;
    public final MaterialButton buttonCreate;
    public final RecyclerView recyclerView;
    /** Shown while the list is empty. */
    public final View emptyView;

    public FragmentChatsBinding(ConstraintLayout root, MaterialButton buttonCreate, RecyclerView recyclerView) {
        this.root = root;
        this.buttonCreate = buttonCreate;
        this.recyclerView = recyclerView;
        // Found rather than passed, so it is null if the layout holds no view with this id.
        this.emptyView = root.findViewById(R.id.empty_view);
    }
}
