// Stands for the Kotlin standard library's ListBuilder sub-list (internal) as CollectionIterator reads it: the root
// list, its array, the offset and length; the edits are the library's (abstract).
package unnamed;

public abstract class SubListBuilder extends ListBase {
    public ListBuilder root;
    public Object[] array;
    public int offset;
    public int length;
    public int modCount;

    public static int modCount(SubListBuilder list) {
        return list.modCount;
    }

    public abstract void add(int index, Object element);

    public abstract Object set(int index, Object element);

    public abstract Object removeAt(int index);
}
