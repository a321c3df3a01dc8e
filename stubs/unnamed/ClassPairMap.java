// Stands for a Tink internal (not served here): a primitive constructor, the key class and primitive class it maps between and the function that makes one.
package unnamed;

public final class ClassPairMap {
    public final Class keyClass;
    public final Class primitiveClass;
    public final Object factory;

    public ClassPairMap(Class keyClass, Class primitiveClass, Object factory) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.factory = factory;
    }
}
