// Stands for Room's Transactor.SQLiteTransactionType (CoroutineTask2).
package unnamed

enum class TransactionType {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
