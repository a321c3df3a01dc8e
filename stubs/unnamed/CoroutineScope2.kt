// Stands for Room's Transactor as ScopedLaunchBlock calls it: whether a transaction is open, and a body run in one.
package unnamed

interface CoroutineScope2 {
    suspend fun inTransaction(): Boolean

    suspend fun withTransaction(type: TransactionType, body: TransactionBody): Any?
}
