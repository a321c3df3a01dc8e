/*
 * Maps a pair of key class and requested primitive class to a constructor that builds the
 * primitive, and keeps one wrapper per primitive input class. The current state lives in a
 * RegistrySnapshot behind an AtomicReference. Lookups read it without locking, and each
 * synchronized registration builds a new snapshot from the current one and publishes it with a
 * single set. A shared INSTANCE serves callers that do not create their own registry.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/** Registry of primitive constructors and wrappers; every registration swaps in a new snapshot. */
public final class PrimitiveRegistry {
  /**
   * Holds the current RegistrySnapshot, and registration replaces it as a whole.
   */
  public final AtomicReference registry;

  public PrimitiveRegistry() {
    RegistryBuilder builder = new RegistryBuilder(3);
    RegistrySnapshot provider = new RegistrySnapshot(builder);
    registry = new AtomicReference<>(provider);
  }

  /** Shared instance of this registry. */
  public static final PrimitiveRegistry INSTANCE;

  static {
    INSTANCE = new PrimitiveRegistry();
  }

  public final Object getPrimitive(PrimitiveKey primitive, Class classObject) throws GeneralSecurityException {
    // Reads the snapshot once, so this lookup sees a single consistent state even if a
    // registration publishes during it.
    RegistrySnapshot snapshot = (RegistrySnapshot) registry.get();
    // The key uses the runtime class of the primitive argument, so a constructor registered for a
    // superclass does not match.
    ConstructorKey key =
        new ConstructorKey(primitive.getClass(), classObject);
    HashMap constructors = snapshot.constructors;
    if (!constructors.containsKey(key)) {
      String msg = StringUtils.concat("No PrimitiveConstructor for ", key.toString(),
          " available, see https://developers.google.com/tink/faq/registration_errors");
      throw new GeneralSecurityException(msg);
    }
    // The registered constructor's factory builds the result from the given primitive object.
    return ((PrimitiveConstructor) constructors.get(key)).factory.create(primitive);
  }

  /** Registers {@code constructor} in a copy of the current snapshot and publishes the copy. */
  public final synchronized void registerConstructor(PrimitiveConstructor constructor) throws GeneralSecurityException {
    // Registrations are synchronized, so two concurrent ones cannot both start from the same
    // snapshot and lose an update.
    RegistryBuilder builder = new RegistryBuilder((RegistrySnapshot) registry.get());
    builder.addConstructor(constructor);
    RegistrySnapshot v2 = new RegistrySnapshot(builder);
    registry.set(v2);
  }

  /** Registers the wrapper {@code wrapper}; an equal wrapper may be registered again. */
  public final synchronized void registerWrapper(PrimitiveWrapper wrapper) throws GeneralSecurityException {
    RegistryBuilder builder = new RegistryBuilder((RegistrySnapshot) registry.get());
    HashMap wrappers = (HashMap) builder.wrappers;
    // Input primitive class for each wrapper kind.
    Class wrapperClass;
    // Any kind outside 0 to 4, including negative values, maps to VerifierPrimitive.
    switch (wrapper.kind) {
      case 0:
        wrapperClass = AeadPrimitive.class;
        break;
      case 1:
        wrapperClass = DeterministicAeadPrimitive.class;
        break;
      case 2:
        wrapperClass = CipherAdapter.class;
        break;
      case 3:
        wrapperClass = MacPrimitive.class;
        break;
      case 4:
        wrapperClass = SignerPrimitive.class;
        break;
      default:
        wrapperClass = VerifierPrimitive.class;
        break;
    }
    if (wrappers.containsKey(wrapperClass)) {
      PrimitiveWrapper existingWrapper = (PrimitiveWrapper) wrappers.get(wrapperClass);
      // Equality is checked in both directions, so a wrapper whose equals is one-sided still
      // fails.
      if (!existingWrapper.equals(wrapper) || !wrapper.equals(existingWrapper)) {
        String msg = "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"
            .concat(wrapperClass.toString());
        throw new GeneralSecurityException(msg);
      }
    } else {
      // Only the first wrapper for a class is stored. Re-registering an equal wrapper keeps the
      // existing one but still publishes a new snapshot.
      wrappers.put(wrapperClass, wrapper);
    }
    RegistrySnapshot v6 = new RegistrySnapshot(builder);
    registry.set(v6);
  }

}
