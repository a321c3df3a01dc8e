package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.recommended.videocall.R;

import sk.talberel.videocall.ui.activities.ContactListActivity;

/**
 * Fills one section of the contact list, kind 0 the favourites and 1 the recent calls: the
 * header shows only while the section has contacts.
 */
public final class ContactSectionObserver implements Function1 {
    public final ContactListActivity activity;
    public final SectionHeaderAdapter header;
    public final ItemListHost items;
    public final int kind;

    public ContactSectionObserver(ContactListActivity activity, SectionHeaderAdapter header, ItemListHost items, int kind) {
        this.activity = activity;
        this.header = header;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        header.setTitle(list.isEmpty() ? null : activity.getString(kind == 0 ? R.string.favorites : R.string.recent_calls));
        items.submitList(list);
        return Unit.INSTANCE;
    }
}
