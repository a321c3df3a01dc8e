package unnamed;

import java.util.List;

public final class ListSchema extends BaseListSchema {
    /**
     * Marks the list stored at this field offset as immutable without copying it; later writers go
     * through mutableListAt, which replaces it.
     */
    @Override
    public final void makeImmutableAt(Object obj, long offset) {
        ((ProtoList) UnsafeAccess.MEMORY.getObject(obj, offset)).isMutable = false;
    }

    /**
     * Merges the list from obj2 at the same offset into obj's field, using direct memory access.
     */
    @Override
    public final void mergeListsAt(Object obj, long offset, Object obj2) {
        MemoryAccessor unsafe = UnsafeAccess.MEMORY;
        ProtoList list = (ProtoList) unsafe.getObject(obj, offset);
        ProtoList list2 = (ProtoList) unsafe.getObject(obj2, offset);
        int size = list.size();
        int size2 = list2.size();
        // The first list is copied only if immutable and both lists are non-empty, with capacity
        // for both.
        if (size > 0 && size2 > 0) {
            if (!list.isMutable) {
                list = list.mutableCopyWithCapacity(size2 + size);
            }
            list.addAll(list2);
        }
        // If obj's list was empty, obj's field receives obj2's list object itself rather than a
        // copy.
        if (size > 0) {
            list2 = list;
        }
        UnsafeAccess.putObject(obj, offset, list2);
    }

    /**
     * Returns a list at the offset that can be written. An immutable list is replaced in the field
     * by a mutable copy with capacity 10 when empty or twice its size otherwise.
     */
    @Override
    public final List mutableListAt(Object obj, long offset) {
        ProtoList list = (ProtoList) UnsafeAccess.MEMORY.getObject(obj, offset);
        if (!list.isMutable) {
            int size = list.size();
            list = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeAccess.putObject(obj, offset, list);
        }
        return list;
    }
}
