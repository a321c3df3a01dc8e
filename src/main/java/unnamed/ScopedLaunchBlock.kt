/*
 * Runs a block against a scope. When isAsync is false, it runs directly on the connection.
 * Otherwise it runs inside a deferred or immediate transaction, and the source's tracker is synced
 * and refreshed around non-lazy runs outside an open transaction.
 */
package unnamed

class ScopedLaunchBlock(
    val isAsync: Boolean,
    val isLazy: Boolean,
    val source: ChannelScope,
    val block: (Any?) -> Any?,
    val mode: Int
) {
    suspend operator fun invoke(scope: CoroutineScope2): Any? {
        if (!isAsync) {
            return block((scope as ConnectionAccessor).connection())
        }
        val type: TransactionType
        type = if (isLazy) {
            TransactionType.DEFERRED
        } else {
            TransactionType.IMMEDIATE
        }
        // Outside an open transaction the tracker is synced before and refreshed after a writing run.
        if (!isLazy && !scope.inTransaction()) {
            source.tracker().sync()
        }
        val result = scope.withTransaction(type, TransactionBody(mode, null, block))
        // Lazy runs return here, so the tracker is never synced or refreshed for them.
        if (isLazy) {
            return result
        }
        if (!scope.inTransaction()) {
            source.tracker().refresh()
        }
        return result
    }
}
