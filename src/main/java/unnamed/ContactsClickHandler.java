/*
 * Ignores the item id and data it is given and asks the contact view model to clear recent calls,
 * which then runs on an IO coroutine.
 */
package unnamed;

import sk.talberel.videocall.ui.activities.ContactListActivity;

/** The recent-calls header's action: clears the list of recent calls. */
public final class ContactsClickHandler implements ItemEventSink {
    public final ContactListActivity activity;
    public final int kind;

    public ContactsClickHandler(ContactListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemEvent(int itemId, Object data) {
        activity.getContactViewModel().clearRecentCalls();
    }
}
