/*
 * Abstract random-access list of primitive ints backed by an exposed array.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class IntArrayList extends AbstractCollectionBase implements RandomAccess {
    public int[] array;

    public abstract int removeAt(int index);

    public abstract void addInt(int value);
}
