package unnamed;

import android.view.View;

import com.recommended.videocall.R;

/** Views of activity_invite_contacts that CallbackDispatcher case 12 reads. */
public final class InviteContactsBinding {
    public final View emptyView;

    public InviteContactsBinding(View root) {
        this.emptyView = root.findViewById(R.id.empty_view);
    }
}
