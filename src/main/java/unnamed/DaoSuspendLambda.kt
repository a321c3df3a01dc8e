package unnamed

import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import sk.talberel.videocall.models.ScheduledCall

/**
 * A DAO transaction body; kind 2 replaces the contact links of a stored scheduled call: its old
 * links go and one per contact of the call takes their place.
 */
class DaoSuspendLambda(
    private val dao: ScheduledCallContactDaoImpl,
    private val call: ScheduledCall,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = performSuspending(dao.database, false, true) { connection ->
        val statement = connection.prepare("DELETE FROM scheduled_call_contact WHERE scheduled_call_id = ?")
        try {
            statement.bindLong(1, call.scheduledCall.id)
            statement.step()
        } finally {
            statement.close()
        }
        dao.insertAdapter.insert(connection, call.scheduledContacts())
    }
}
