/*
 * Abstract random-access list of primitive doubles backed by an exposed array.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class DoubleArrayList extends AbstractCollectionBase implements RandomAccess {
    public double[] array;

    public abstract void removeAt(int matchingIndex);

    public abstract void addDouble(double value);
}
