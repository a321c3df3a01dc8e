// Stands for library lambdas: Room's DAO insert of a call log row (1), WorkManager's constraint state sent to the flow (15) (CoroutineTask2).
package unnamed

import androidx.sqlite.SQLiteConnection

class BoundLambda(private val variant: Int, private val first: Any?, private val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        if (variant == 1) {
            return (first as CallHistoryDaoImpl).insertAdapter.insertAndReturnId(value as SQLiteConnection, second as CallEvent)
        }
        return (second as ProducerChannelScope).channel.trySend(value)
    }
}
