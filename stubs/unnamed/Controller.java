// Stand-in for a controller whose completion is signalled later (a library internal SwitchRunnable2 names; not served).
package unnamed;

import java.util.concurrent.CompletableFuture;

public class Controller {
    public final CompletableFuture<Object> completion = new CompletableFuture<>();
}
