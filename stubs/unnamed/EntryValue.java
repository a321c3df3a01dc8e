// Stands for a library internal (not identified): the value of a keyed entry (MultiIterator's EntryPair).
package unnamed;

public class EntryValue {
}
