package unnamed;

/** The contact list's search text: the contacts are filtered by it (DelegatingHandler case for ContactListActivity). */
public interface ContactSelectionListener {
    void onSelectContact(String contact);
}
