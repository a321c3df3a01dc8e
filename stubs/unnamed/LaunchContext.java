// Stands for a mobile ads SDK internal (not served): the context MapEntryDispatcher launches its entry tasks on (none of its own).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LaunchContext {
    public static final CoroutineContext instance = EmptyCoroutineContext.INSTANCE;

    private LaunchContext() {
    }
}
