/*
 * Observer of contact search results written as a Kotlin function: each list it receives replaces
 * the contacts adapter's content, and the section header is titled with the contacts string only
 * while that list has items.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.recommended.videocall.R;

import sk.talberel.videocall.ui.activities.ContactListActivity;

/** Shows the contacts matching the search under the "Contacts" header. */
public final class SearchResultObserver implements Function1 {
    public final int kind;
    public final SectionHeaderAdapter header;
    public final ContactListActivity activity;
    public final ContactAdapter contacts;

    public SearchResultObserver(int kind, SectionHeaderAdapter header, ContactListActivity activity, ContactAdapter contacts) {
        this.kind = kind;
        this.header = header;
        this.activity = activity;
        this.contacts = contacts;
    }

    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        // A null title makes SectionHeaderAdapter drop its header row, so an empty result shows no
        // header at all.
        header.setTitle(list.isEmpty() ? null : activity.getString(R.string.contacts));
        contacts.submitList(list);
        return Unit.INSTANCE;
    }
}
