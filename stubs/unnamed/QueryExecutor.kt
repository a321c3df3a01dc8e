// Stands for Room's DBUtil.performSuspending (internal) as FlowTransformer calls it; running a query is Room's work (not here).
package unnamed

object QueryExecutor {
    suspend fun execute(database: ChannelScope, isReadOnly: Boolean, inTransaction: Boolean, block: QueryBlock): Any? =
        throw UnsupportedOperationException()
}
