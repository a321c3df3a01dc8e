package unnamed;

import android.view.View;

/**
 * The views of a contacts screen: root, the invite button, the empty-list layout and the list.
 * kind tells which layout they came from (19: fragment_scheduled_call_contacts).
 */
public final class ContactsBinding {
    public final View root;
    public final View inviteButton;
    public final View emptyLayout;
    public final View recyclerView;
    public final int kind;

    public ContactsBinding(View root, View inviteButton, View emptyLayout, View recyclerView, int kind) {
        this.root = root;
        this.inviteButton = inviteButton;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }
}
