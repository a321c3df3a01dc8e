// Stands for Room's Transactor connection as a body calls it (continuation passed) (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

interface TransactorConnection {
    fun inTransaction(continuation: Continuation<*>): Any?

    fun withTransaction(type: TransactionType, block: Any?, continuation: Continuation<*>): Any?
}
