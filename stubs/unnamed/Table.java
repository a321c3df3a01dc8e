// Stands for a library internal (not identified) that CollectionWriter reads a LogConfig's values from: entries held in storage between start and end.
package unnamed;

public final class Table {
    public final Storage storage;
    public final int start;
    public final int end;

    public Table(Object[] entries, int start, int end) {
        this.storage = new Storage(entries);
        this.start = start;
        this.end = end;
    }

    public int start() {
        return start;
    }

    public int end() {
        return end;
    }

    public static final class Storage {
        public final Object[] entries;

        public Storage(Object[] entries) {
            this.entries = entries;
        }
    }
}
