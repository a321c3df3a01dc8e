/*
 * Callable wrapper that ignores scope and mode, calling owner.dispatch().
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DispatchLoop(
    val owner: ActivityOwner,
    val mode: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.dispatch()
    }
}
