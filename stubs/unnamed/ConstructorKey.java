// Stands for a Tink internal (not served here): the (key class, primitive class) pair a PrimitiveRegistry looks constructors up by.
package unnamed;

public final class ConstructorKey {
    public final Class keyClass;
    public final Class primitiveClass;

    public ConstructorKey(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstructorKey && ((ConstructorKey) other).keyClass.equals(keyClass)
                && ((ConstructorKey) other).primitiveClass.equals(primitiveClass);
    }

    @Override
    public int hashCode() {
        return keyClass.hashCode() * 31 + primitiveClass.hashCode();
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with primitive type " + primitiveClass.getSimpleName();
    }
}
