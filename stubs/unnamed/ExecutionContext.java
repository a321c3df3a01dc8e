// Stands for a mobile ads SDK internal (not served): the main-thread context FlagDispatcher builds an ad's container on.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExecutionContext {
    public final CoroutineContext context;

    public ExecutionContext(CoroutineContext context) {
        this.context = context;
    }
}
