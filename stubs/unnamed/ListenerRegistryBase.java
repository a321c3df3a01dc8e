// Stands for a library internal keeping listeners on its owner's list and in an active set
// (ActionRunnable2 case 9; not identified, not served).
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistryBase {
    public final Owner owner = new Owner();
    public final Set activeListeners = new HashSet();

    public static class Owner {
        public Object listeners = new ArrayList();
    }
}
