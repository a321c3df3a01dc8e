// Stands for a library internal that dispatches a request with a reason code (ActionRunnable2 case 2;
// not identified, not served).
package unnamed;

import java.util.Map;

public interface Dispatcher {
    void dispatch(DispatchRequest request, int reason);

    /** Writes a copied keys map under its key (SwitchRunnable2 case 8); a dispatcher that keeps keys overrides it. */
    default void write(String key, Map values, boolean flag) {
    }
}
