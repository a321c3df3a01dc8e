// Stands for a Play services measurement internal: the host that counts its components' initialisation.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class MainHost {
    public int pendingInits;
    public final AtomicInteger initializedCount = new AtomicInteger();
}
