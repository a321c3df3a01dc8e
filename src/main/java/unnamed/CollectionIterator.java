/*
 * Iterates forward and backward over either a ListBuilder or a SubListBuilder, with the kind
 * chosen once by the constructor through variant. The iterator keeps a cursor between elements and
 * the index of the element last returned. Every call except hasNext, hasPrevious, nextIndex and
 * previousIndex first checks the recorded modification count and throws
 * ConcurrentModificationException on a mismatch. For a sublist, that check reads the count of its
 * root. add and remove re-read the count after changing the list, so the iterator's own edits do
 * not trip the next check.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;

public final class CollectionIterator implements ListIterator, MutableListIterator {
    /**
     * 0 means collection is a SubListBuilder and 1 means a ListBuilder; each method switches on it
     * and casts collection to match, so the two must agree.
     */
    public final int variant;
    public int expectedModCount;
    public final ListBase collection;
    /**
     * Index of the element next() returns; previous() returns the one at cursor - 1.
     */
    public int cursor;
    /**
     * -1 when no element is current, which happens before any next() or previous() and right after
     * add() or remove(); set() and remove() refuse to run then.
     */
    public int lastReturned;

    public CollectionIterator(ListBuilder listBuilder, int i) {
        this.variant = 1;
        this.collection = listBuilder;
        this.cursor = i;
        this.lastReturned = -1;
        // The count is captured at creation, so a structural change made elsewhere after this
        // point is caught by the next checked call.
        this.expectedModCount = ListBuilder.modCount(listBuilder);
    }

    /**
     * Compares against the modification count of the sublist's root ListBuilder, so changes made
     * through the root or through another view of it are detected.
     */
    public void checkSubListComodification() {
        if (ListBuilder.modCount(((SubListBuilder) this.collection).root) != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(Object obj) {
        switch (variant) {
            case 0: {
                checkSubListComodification();
                SubListBuilder subListBuilder = (SubListBuilder) collection;
                // The element is inserted at the cursor, and the cursor then moves past it. For
                // example, with cursor 2 the element goes in at index 2 and the cursor becomes 3.
                // next() then returns the element that used to be at 2, and previous() returns the
                // added one.
                int i = this.cursor;
                this.cursor = i + 1;
                subListBuilder.add(i, obj);
                // After an insert no element is current, so an immediate remove() or set() fails
                // rather than touching the wrong index.
                this.lastReturned = -1;
                this.expectedModCount = SubListBuilder.modCount(subListBuilder);
                return;
            }
            default: {
                checkComodification();
                ListBuilder listBuilder = (ListBuilder) collection;
                int i = this.cursor;
                this.cursor = i + 1;
                listBuilder.add(i, obj);
                this.lastReturned = -1;
                this.expectedModCount = ListBuilder.modCount(listBuilder);
                return;
            }
        }
    }

    public void checkComodification() {
        if (ListBuilder.modCount((ListBuilder) this.collection) != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (variant) {
            case 0:
                return this.cursor < ((SubListBuilder) this.collection).length;
            default:
                return this.cursor < ((ListBuilder) this.collection).length;
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (variant) {
            case 0:
                return this.cursor > 0;
            default:
                return this.cursor > 0;
        }
    }

    @Override
    public final Object next() {
        switch (variant) {
            case 0: {
                checkSubListComodification();
                int i = this.cursor;
                SubListBuilder subListBuilder = (SubListBuilder) collection;
                if (i < subListBuilder.length) {
                    this.cursor = i + 1;
                    this.lastReturned = i;
                    // Sublist indexes are relative to its start in the shared array: with offset 5
                    // and i 2 the element is read from array[7].
                    return subListBuilder.array[subListBuilder.offset + i];
                }
                // Past the end SizeLimit.noSuchElement is called; the null return is reached only
                // if that call returns.
                SizeLimit.noSuchElement();
                return null;
            }
            default: {
                checkComodification();
                int i = this.cursor;
                ListBuilder listBuilder = (ListBuilder) collection;
                if (i < listBuilder.length) {
                    this.cursor = i + 1;
                    this.lastReturned = i;
                    return listBuilder.array[i];
                }
                SizeLimit.noSuchElement();
                return null;
            }
        }
    }

    @Override
    public final int nextIndex() {
        switch (variant) {
            case 0:
                return this.cursor;
            default:
                return this.cursor;
        }
    }

    @Override
    public final Object previous() {
        switch (variant) {
            case 0: {
                checkSubListComodification();
                int i = this.cursor;
                if (i > 0) {
                    // Both the cursor and lastReturned become i - 1, so a remove() right after
                    // previous() deletes the element just returned, and the cursor stays at that
                    // index.
                    int previousIndex = i - 1;
                    this.cursor = previousIndex;
                    this.lastReturned = previousIndex;
                    SubListBuilder subListBuilder = (SubListBuilder) collection;
                    return subListBuilder.array[subListBuilder.offset + previousIndex];
                }
                SizeLimit.noSuchElement();
                return null;
            }
            default: {
                checkComodification();
                int i = this.cursor;
                if (i > 0) {
                    int previousIndex = i - 1;
                    this.cursor = previousIndex;
                    this.lastReturned = previousIndex;
                    return ((ListBuilder) collection).array[previousIndex];
                }
                SizeLimit.noSuchElement();
                return null;
            }
        }
    }

    @Override
    public final int previousIndex() {
        switch (variant) {
            case 0:
                return this.cursor - 1;
            default:
                return this.cursor - 1;
        }
    }

    @Override
    public final void remove() {
        switch (variant) {
            case 0: {
                SubListBuilder subListBuilder = (SubListBuilder) collection;
                checkSubListComodification();
                int i = this.lastReturned;
                if (i != -1) {
                    subListBuilder.removeAt(i);
                    // The cursor moves to the removed index because later elements shift left.
                    // After next() returned index 3 (cursor 4), removing index 3 leaves cursor 3
                    // pointing at the element formerly at 4.
                    this.cursor = this.lastReturned;
                    this.lastReturned = -1;
                    this.expectedModCount = SubListBuilder.modCount(subListBuilder);
                    return;
                }
                // Reached when no element is current; ErrorLogger.illegalState is given the
                // message.
                ErrorLogger.illegalState("Call next() or previous() before removing element from the iterator.");
                return;
            }
            default: {
                ListBuilder listBuilder = (ListBuilder) collection;
                checkComodification();
                int i = this.lastReturned;
                if (i != -1) {
                    listBuilder.removeAt(i);
                    this.cursor = this.lastReturned;
                    this.lastReturned = -1;
                    this.expectedModCount = ListBuilder.modCount(listBuilder);
                    return;
                }
                ErrorLogger.illegalState("Call next() or previous() before removing element from the iterator.");
                return;
            }
        }
    }

    @Override
    public final void set(Object obj) {
        switch (variant) {
            case 0: {
                checkSubListComodification();
                int i = this.lastReturned;
                // set() leaves lastReturned and expectedModCount unchanged, so repeated set()
                // calls keep replacing the same index.
                if (i != -1) {
                    ((SubListBuilder) collection).set(i, obj);
                    return;
                }
                ErrorLogger.illegalState("Call next() or previous() before replacing element from the iterator.");
                return;
            }
            default: {
                checkComodification();
                int i = this.lastReturned;
                if (i != -1) {
                    ((ListBuilder) collection).set(i, obj);
                    return;
                }
                ErrorLogger.illegalState("Call next() or previous() before replacing element from the iterator.");
                return;
            }
        }
    }

    /**
     * Sublist form: variant 0, and the starting count is taken from the sublist itself.
     */
    public CollectionIterator(SubListBuilder subListBuilder, int i) {
        this.variant = 0;
        this.collection = subListBuilder;
        this.cursor = i;
        this.lastReturned = -1;
        this.expectedModCount = SubListBuilder.modCount(subListBuilder);
    }
}
