/*
 * A singleton CoroutineScope whose context is Dispatchers.Default, so coroutines launched from it
 * run on the shared background thread pool.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcher implements CoroutineScope {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return Dispatchers.getDefault();
    }
}
