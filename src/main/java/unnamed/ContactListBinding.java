/*
 * Inflates the contact list layout without a parent and finds its list and verify button under the
 * root, so the screen reaches them as fields. The caller sets root as the content view.
 */
package unnamed;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.recommended.videocall.R;

/** Views of activity_contact_list. */
public final class ContactListBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final MaterialButton verifyButton;

    public ContactListBinding(ConstraintLayout root, RecyclerView recyclerView, MaterialButton verifyButton) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.verifyButton = verifyButton;
    }

    public static ContactListBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a ConstraintLayout, or the cast throws.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_contact_list, null, false);
        return new ContactListBinding(root, root.findViewById(R.id.recycler_view), root.findViewById(R.id.verify_button));
    }
}
