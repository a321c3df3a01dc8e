// Stands for the Kotlin standard library's ListBuilder (internal) as CollectionIterator reads it: its array,
// length and change count; the edits are the library's (abstract).
package unnamed;

public abstract class ListBuilder extends ListBase {
    public Object[] array;
    public int length;
    public int modCount;

    public static int modCount(ListBuilder list) {
        return list.modCount;
    }

    public abstract void add(int index, Object element);

    public abstract Object set(int index, Object element);

    public abstract Object removeAt(int index);
}
