// Stands for a Tink internal (not served here): makes primitives of one class from keys of one class.
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveConstructor {
    public final Class keyClass;
    public final Class primitiveClass;
    public final Factory factory;

    public PrimitiveConstructor(Class keyClass, Class primitiveClass, Factory factory) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.factory = factory;
    }

    public interface Factory {
        Object create(PrimitiveKey key) throws GeneralSecurityException;
    }
}
