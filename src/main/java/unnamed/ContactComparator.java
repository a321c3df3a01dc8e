package unnamed;

import java.util.Comparator;

import sk.talberel.videocall.models.Contact;

/**
 * Orders contacts by date, newest first: mode 0 for the recent list, 1 for the history list.
 */
public final class ContactComparator implements Comparator<Contact> {
    private final int mode;

    public ContactComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Contact contact1, Contact contact2) {
        return mode == 0 ? Contact.compareRecentByDateDesc(contact1, contact2) : Contact.compareByDateDesc(contact1, contact2);
    }
}
