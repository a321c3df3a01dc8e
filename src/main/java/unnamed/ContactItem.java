package unnamed;

/**
 * A contact row's item: the contact it shows. (Written for ClickDispatcher; the contacts area owns it.)
 */
public final class ContactItem {
    public final Object contact;

    public ContactItem(Object contact) {
        this.contact = contact;
    }
}
