// Stands for kotlinx.coroutines' Deferred as the bodies use it: its await clause and cancelled state (CoroutineTask2).
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.selects.SelectClause1

interface DeferredValue {
    val onAwait: SelectClause1<Any?>
    val isCancelled: Boolean

    class Of(val deferred: Deferred<Any?>) : DeferredValue {
        override val onAwait: SelectClause1<Any?>
            get() = deferred.onAwait
        override val isCancelled: Boolean
            get() = deferred.isCancelled
    }
}
