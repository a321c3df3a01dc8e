package unnamed;

import javax.inject.Provider;

/**
 * A {@link Provider} that calls its delegate once and caches the returned value.
 */
public final class ScopedProvider implements Provider {

  /**
   * Sentinel for a value that has not been computed yet; compared by identity.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile InstanceSource delegate;
  public volatile Object value = UNINITIALIZED;

  @Override
  public Object get() {
    Object result = value;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = value;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          Object previous = value;
          if (previous != UNINITIALIZED && previous != result) throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + previous + " & " + result + ". This is likely due to a circular dependency.");
          value = result;
          delegate = null;
        }
      }
    }
    return result;
  }
}
