package unnamed;

import sk.talberel.videocall.ui.activities.ContactListActivity;

/** Taps on the favourites' cells go to the activity like the rows of the contact list. */
public final class VideoCallClickHandler implements ItemEventSink {
    public final ContactListActivity activity;
    public final int kind;

    public VideoCallClickHandler(ContactListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemEvent(int itemId, Object data) {
        activity.onItemEvent(itemId, data);
    }
}
