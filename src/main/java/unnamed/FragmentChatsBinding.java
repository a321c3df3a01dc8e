package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/** Views of fragment_chats. */
public final class FragmentChatsBinding {
    public final ConstraintLayout root;
    public final MaterialButton buttonCreate;
    public final RecyclerView recyclerView;

    public FragmentChatsBinding(ConstraintLayout root, MaterialButton buttonCreate, RecyclerView recyclerView) {
        this.root = root;
        this.buttonCreate = buttonCreate;
        this.recyclerView = recyclerView;
    }
}
