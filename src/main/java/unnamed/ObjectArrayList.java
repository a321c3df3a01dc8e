/*
 * Array-backed list with a mutable flag: elements holds the items in slots 0 to size-1, with spare
 * capacity after them. Methods that change the list first call ensureMutable, reads and changes
 * check the index, and set, add and remove bump modCount. EMPTY_LIST is built non-mutable over the
 * shared zero-length array.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractCollectionBase implements RandomAccess {
   public static final Object[] EMPTY_ARRAY = new Object[0];
   public static final ObjectArrayList EMPTY_LIST;
   public Object[] elements;
   public int size;

   public ObjectArrayList(Object[] elements, int size, boolean mutable) {
      this.mutable = mutable;
      this.elements = elements;
      this.size = size;
   }

   /**
    * Returns a mutable copy with the given capacity, holding the same size items; a capacity below
    * size is reported through CameraConfig and gives null. Example: size 2 with capacity 5 copies
    * 2 items and leaves 3 null slots.
    */
   public ListView truncate(int capacity) {
      int currentSize = this.size;
      if (capacity < currentSize) {
         CameraConfig.reportUnsupported();
         return null;
      } else {
         Object[] copy;
         // This case is reachable only when size is 0, so the shared empty array can stand in for
         // a new one.
         if (capacity == 0) {
            copy = EMPTY_ARRAY;
         } else {
            copy = Arrays.copyOf(this.elements, capacity);
         }

         return new ObjectArrayList(copy, this.size, true);
      }
   }

   public final Object set(int index, Object element) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] array = this.elements;
      Object previous = array[index];
      array[index] = element;
      ++this.modCount;
      return previous;
   }

   public void add(int index, Object element) {
      this.ensureMutable();
      if (index >= 0) {
         int currentSize = this.size;
         if (index <= currentSize) {
            Object[] array = this.elements;
            Object[] target;
            // When there is room, the tail shifts right by one in place. Example: size 3 in an
            // array of length 4, add(1, x) moves slots 1-2 to 2-3, then slot 1 gets x.
            if (currentSize < array.length) {
               target = array;
               System.arraycopy(array, index, array, index + 1, currentSize - index);
            } else {
               // When the array is full, the items are copied into a larger array, leaving a gap
               // at index for the new element.
               target = new Object[CollectionsUtil.newCapacity(array.length, 3, 2, 1, 10)];
               System.arraycopy(this.elements, 0, target, 0, index);
               System.arraycopy(this.elements, index, target, index + 1, this.size - index);
            }

            this.elements = target;
            target[index] = element;
            ++this.size;
            ++this.modCount;
            return;
         }
      }

      StringBuilder message = CollectionsUtil.buildMessage(index, "Index:", ", Size:");
      IndexErrorUtil.appendIndex(this.size, message);
   }

   public final Object get(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   public final Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] array = this.elements;
      Object removed = array[index];
      int currentSize = this.size;
      // Removing the last element needs no shift; only size drops.
      if (index < currentSize - 1) {
         System.arraycopy(array, index + 1, array, index, currentSize - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   public final int size() {
      return this.size;
   }

   public final void checkIndex(int index) {
      if (index < 0 || index >= this.size) {
         StringBuilder message = CollectionsUtil.buildMessage(index, "Index:", ", Size:");
         IndexErrorUtil.appendIndex(this.size, message);
      }

   }

   public boolean add(Object element) {
      this.ensureMutable();
      int currentSize = this.size;
      Object[] array = this.elements;
      Object[] current;
      // A full array is grown through CollectionsUtil.newCapacity before the append.
      if (currentSize == array.length) {
         current = this.elements;
         int capacity = CollectionsUtil.newCapacity(array.length, 3, 2, 1, 10);
         this.elements = Arrays.copyOf(current, capacity);
      }

      current = this.elements;
      currentSize = this.size++;
      current[currentSize] = element;
      ++this.modCount;
      return true;
   }

   static {
      ObjectArrayList emptyList = new ObjectArrayList(EMPTY_ARRAY, 0, false);
      EMPTY_LIST = emptyList;
   }
}
