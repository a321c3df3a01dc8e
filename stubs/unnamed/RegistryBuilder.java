// Stands for a Tink internal (not served here): the constructors and wrappers of the next PrimitiveRegistry snapshot,
// empty or copied from the current one; a second, different constructor for one key is refused.
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class RegistryBuilder {
    public final HashMap constructors;
    public final HashMap wrappers;

    public RegistryBuilder(int unused) {
        this.constructors = new HashMap();
        this.wrappers = new HashMap();
    }

    public RegistryBuilder(RegistrySnapshot snapshot) {
        this.constructors = new HashMap(snapshot.constructors);
        this.wrappers = new HashMap(snapshot.wrappers);
    }

    public void addConstructor(PrimitiveConstructor constructor) throws GeneralSecurityException {
        ConstructorKey key = new ConstructorKey(constructor.keyClass, constructor.primitiveClass);
        Object existing = constructors.get(key);
        if (existing != null && !existing.equals(constructor)) {
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + key);
        }
        constructors.put(key, constructor);
    }
}
