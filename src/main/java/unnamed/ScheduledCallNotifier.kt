/*
 * Records a scheduled call for an existing contact and then alerts the user. It looks up the
 * contact by callId and stops without side effects if there is none. Otherwise it stores the call
 * entry, links it to the contact and shows a notification. It then passes the new row id and start
 * time to LocalPushService.tryReschedule.
 */
package unnamed

import android.content.Context
import com.recommended.videocall.R
import sk.talberel.videocall.db.VideoCallDatabase
import sk.talberel.videocall.services.LocalPushService

class ScheduledCallNotifier(
    private val sourceContext: Context,
    private val callId: String,
    private val startSeconds: Long,
    private val dataMap: HashMap<String, Any?> ) {

    suspend fun notifyScheduled() {
        val context = sourceContext

        val database = VideoCallDatabase.getDatabase(context)

        // If no contact matches callId, nothing is stored and no notification is shown.
        val loadedContact = database.getContactDao().findContact(callId) ?: return

        // A missing or null "note" becomes an empty note, but a non-String value fails the cast.
        val message = dataMap["note"] as String? ?: ""
        // startSeconds is in seconds and the entry stores milliseconds, so 1_700 becomes
        // 1_700_000.
        val callDate = ScheduledCallEntry(time = startSeconds*1000, note = message)

        val scheduledCallDao = database.getScheduledCallDao()
        // The returned row id is needed both for the contact link and for the reschedule call, so
        // the insert has to come first.
        val scheduledRecordId = scheduledCallDao.insert(callDate)

        val scheduledCallContactDao = database.getScheduledCallContactDao()
        scheduledCallContactDao.insertAll(listOf(ScheduledCallContact(scheduledRecordId, loadedContact.id)))

        val callerName = loadedContact.name ?: loadedContact.fallbackName
        val unformattedString = R.string.new_scheduled_call
        val locCtx = AppUtils4.applyAppLanguage()
        val title = locCtx.getString(unformattedString)
        val bodyFormat = R.string.new_scheduled_call_message
        val args = arrayOf<Any>(callerName, callDate.formattedDate())
        val body = locCtx.getString(bodyFormat, *args)

        showScheduledCallsNotification(locCtx, title, body)
        LocalPushService.tryReschedule(context, scheduledRecordId, callDate.time)
    }
}
