// Stands for a library internal (not identified): an immutable list of GroupBuilder's stack entries.
package unnamed;

import java.util.AbstractList;

public final class EntryList extends AbstractList {
    public final StackEntry[] entries;

    public EntryList(StackEntry[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
