/*
 * Marker interface for a coroutine context element; it declares no members beyond those of
 * CoroutineContext.Element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContinuationHolder
extends CoroutineContext.Element {
}
