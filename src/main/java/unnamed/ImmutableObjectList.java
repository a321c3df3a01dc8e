/*
 * An immutable list over a backing array and a count, where only the first length slots belong to
 * the list; EMPTY is the shared zero-length instance.
 */
package unnamed;

public final class ImmutableObjectList extends ImmutableListBase {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    /**
     * May be longer than length; get never reads slots at or past length.
     */
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectList(int size, Object[] array) {
        super();
        this.elements = array;
        this.length = size;
    }

    @Override
    public final int copyInto(Object[] array) {
        Object[] source = this.elements;
        int count = this.length;
        // Copies the first length elements into the start of the target array, which must hold at
        // least that many, and returns the count.
        System.arraycopy(source, 0, array, 0, count);
        return count;
    }

    @Override
    public final int endIndex() {
        return this.length;
    }

    @Override
    public final int startIndex() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length; a null slot makes getClass throw instead of
        // returning null.
        PermissionRequester.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
