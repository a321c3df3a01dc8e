package unnamed;

/**
 * Reads and writes one float property of an object.
 */
public abstract class FloatValueProperty {
    public abstract float getValue(Object object);

    public abstract void setValue(Object object, float value);
}
