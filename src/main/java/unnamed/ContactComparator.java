package unnamed;

import java.util.Comparator;

import sk.talberel.videocall.models.Contact;

/**
 * Orders contacts newest first: kind 0 by the call-history date, any other kind by the recent-list
 * date.
 */
public final class ContactComparator implements Comparator<Contact> {
    public final int kind;

    public ContactComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Contact contact1, Contact contact2) {
        return this.kind == 0 ? Contact.compareByDateDesc(contact1, contact2) : Contact.compareRecentByDateDesc(contact1, contact2);
    }
}
