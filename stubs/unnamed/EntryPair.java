// Stands for a library internal (not identified): a key with its value, as MultiIterator yields a map's entries.
package unnamed;

public final class EntryPair {
    public final EntryKey key;
    public final EntryValue value;

    public EntryPair(EntryKey key, EntryValue value) {
        this.key = key;
        this.value = value;
    }
}
