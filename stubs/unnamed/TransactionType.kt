// Stands for Room's Transactor.SQLiteTransactionType as ScopedLaunchBlock picks it.
package unnamed

enum class TransactionType {
    DEFERRED,
    IMMEDIATE
}
