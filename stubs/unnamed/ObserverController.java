// Stand-in for a controller that starts collecting once it has observers (a library internal SwitchRunnable names; not served).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;

public class ObserverController {
    public int observerCount;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public ScopeHolder scopeHolder = new ScopeHolder();
    public CoroutineContext dispatcher;

    public static class ScopeHolder {
        public ScopeHandle coroutineScope;
    }
}
