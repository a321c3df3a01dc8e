package unnamed;

/**
 * A contact row's item: the contact it shows.
 */
public final class ContactItem {
    public final Object contact;

    public ContactItem(Object contact) {
        this.contact = contact;
    }
}
