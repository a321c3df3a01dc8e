package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import sk.talberel.videocall.db.VideoCallDatabase
import sk.talberel.videocall.models.LocalNotification
import sk.talberel.videocall.models.ScheduledCall
import sk.talberel.videocall.services.LocalPushService

/**
 * The scheduled calls and their contacts in the database, and the reminder alarm of each call.
 * Writes block; run them off the main thread.
 */
class ScheduledCallRepository(@JvmField val database: VideoCallDatabase) {
    @JvmField val dao = database.getScheduledCallDao() as ScheduledCallDaoImpl
    @JvmField val scheduledCallDao = dao
    @JvmField val scheduledContactDao = database.getScheduledCallContactDao() as ScheduledCallContactDaoImpl

    /** All scheduled calls by date, each with its contacts (the list query of the calls tab). */
    fun loadScheduledCalls(connection: SQLiteConnection): List<ScheduledCall> {
        val statement = connection.prepare("SELECT * FROM scheduled_call ORDER BY date")
        try {
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val dateIndex = getColumnIndexOrThrow(statement, "date")
            val reminderDateIndex = getColumnIndexOrThrow(statement, "reminder_date")
            val noteIndex = getColumnIndexOrThrow(statement, "note")
            val inviteSentIndex = getColumnIndexOrThrow(statement, "invite_sent")
            val canEditIndex = getColumnIndexOrThrow(statement, "can_edit")
            val contactsByCall = LongSparseArray<ArrayList<CallInfo>>()
            while (statement.step()) {
                val id = statement.getLong(idIndex)
                if (contactsByCall.indexOfKey(id) < 0) {
                    contactsByCall.put(id, ArrayList())
                }
            }
            statement.reset()
            dao.fetchContacts(connection, contactsByCall)
            val calls = ArrayList<ScheduledCall>()
            while (statement.step()) {
                val entry = ScheduledCallEntry(
                    statement.getLong(idIndex), statement.getLong(dateIndex), statement.getLong(reminderDateIndex),
                    statement.getText(noteIndex), statement.getLong(inviteSentIndex).toInt() != 0,
                    statement.getLong(canEditIndex).toInt() != 0
                )
                val contacts = contactsByCall.get(statement.getLong(idIndex)) ?: throw IllegalStateException("Required value was null.")
                calls.add(ScheduledCall(entry, contacts))
            }
            return calls
        } finally {
            statement.close()
        }
    }

    /** Deletes the call; its contact links go with it (ON DELETE CASCADE), and so does its reminder. */
    fun delete(entry: ScheduledCallEntry, context: Context) {
        dao.delete(entry)
        scheduleReminder(context, entry.id, 0L)
    }

    companion object {
        /**
         * Sets the call's reminder alarm (LocalPushService, type scheduled_call_reminder) at
         * reminderDate, replacing the call's previous one. A reminder not in the future only
         * cancels the previous alarm. Each call has its own request code, since extras take no
         * part in PendingIntent matching.
         */
        @JvmStatic
        fun scheduleReminder(context: Context, id: Long, reminderDate: Long) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, LocalPushService::class.java)
                .putExtra("type", LocalNotification.SCHEDULED_CALL_REMINDER)
                .putExtra("id", id)
            val requestCode = LocalNotification.RC_SCHEDULED_CALL_REMINDER + id.toInt()
            val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, 201326592)
            alarmManager.cancel(pendingIntent)
            if (reminderDate > System.currentTimeMillis()) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, reminderDate, pendingIntent)
            }
        }
    }
}
