// Stands for a library internal (not identified): an entry MultiKeyComparator's mode 0 sorts, with its key and source.
package unnamed;

public class SortEntry {
    public Object key;
    public Source source;

    public static class Source {
        public Object id;
    }
}
