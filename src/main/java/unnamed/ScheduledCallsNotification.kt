/*
 * Builds a high-priority notification with the given title and body, expanded to show the full
 * body, that opens the main activity in a new task and clears itself when tapped. The channels are
 * created before posting, and nothing is posted while the user has notifications turned off.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.recommended.videocall.R
import sk.talberel.videocall.ui.activities.MainActivity

/** Tells of a call scheduled by someone else; the tap opens the main screen with its scheduled calls. */
fun showScheduledCallsNotification(context: Context, title: String, body: String) {
    val intent = Intent(context, MainActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val builder = NotificationCompat.Builder(context, "default_channel")
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(title)
        .setContentText(body)
        .setStyle(NotificationCompat.BigTextStyle().bigText(body))
        .setContentIntent(PendingIntent.getActivity(context, 1010, intent, 201326592))
        .setAutoCancel(true)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
    val manager = NotificationManagerCompat.from(context)
    AppUtils4.createNotificationChannels(manager)
    if (manager.areNotificationsEnabled()) {
        // The id is the body's hash, so a later notification with the same body replaces the
        // earlier one.
        manager.notify(body.hashCode(), builder.build())
    }
}
