/*
 * Serializable abstract value holder offering get, a presence check and compute.
 */
package unnamed;

import java.io.Serializable;

public abstract class LazyValue implements Serializable {
    public abstract Object get();

    public abstract boolean isPresent();

    public abstract Object compute();
}
