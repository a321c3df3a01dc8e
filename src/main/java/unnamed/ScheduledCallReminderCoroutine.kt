/*
 * Posts the reminder notification of one scheduled call. It loads the call with its contacts
 * through ScheduledCallLoader and builds a text naming them. It adds a tap intent that opens
 * MainActivity with the call id, and posts the notification after creating the notification
 * channels.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.room.util.performBlocking
import com.recommended.videocall.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import sk.talberel.videocall.db.VideoCallDatabase
import sk.talberel.videocall.models.ScheduledCall
import sk.talberel.videocall.ui.activities.MainActivity

/**
 * The reminder of a scheduled call: names the contacts of the call with this id (loaded by
 * ScheduledCallLoader) and opens the scheduled calls. A deleted call or one without contacts gives
 * no reminder. caseId 1 is the
 * reminder body.
 */
class ScheduledCallReminderCoroutine(
    private val context: Context,
    private val callId: Long,
    completion: Continuation<*>?,
    private val caseId: Int
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val database = VideoCallDatabase.getDatabase(context)
        // The read is read-only and outside a transaction, and a call no longer stored gives null,
        // which the next line turns into an empty list.
        val call = performBlocking(database, true, false, ScheduledCallLoader(callId, database.getScheduledCallDao() as ScheduledCallDaoImpl)) as ScheduledCall?
        val contacts = call?.contacts ?: emptyList()
        if (contacts.isEmpty()) {
            return Unit
        }
        // Each contact shows its name, or its phone number when it has none: two contacts named A
        // and B give "A, B".
        val names = contacts.joinToString(", ") { it.name ?: it.phoneNumber }
        val text = context.getString(R.string.scheduled_call_reminder_text, names)
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("scheduled_call_id", callId)
        val builder = NotificationCompat.Builder(context, "default_channel")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(PendingIntent.getActivity(context, callId.toInt(), intent, 201326592))
            .setAutoCancel(true)
        val manager = NotificationManagerCompat.from(context)
        // The channels are created before posting, since from Android 8 a notification on a
        // channel that doesn't exist isn't shown.
        AppUtils4.createNotificationChannels(manager)
        // With notifications turned off for the app, nothing is posted.
        if (manager.areNotificationsEnabled()) {
            // The call id is also the notification id, so a later reminder of the same call
            // replaces this one.
            manager.notify(callId.toInt(), builder.build())
        }
        return Unit
    }
}
