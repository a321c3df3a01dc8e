/*
 * A coroutine context element that pairs updateThreadContext, which returns a state object, with
 * restoreThreadContext, which takes one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ThreadContextHandler extends CoroutineContext.Element {
    void restoreThreadContext(CoroutineContext context, Object oldState);

    Object updateThreadContext(CoroutineContext context);
}
