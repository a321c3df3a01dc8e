/*
 * Builds and posts one notification with the app name as title and the invite-premium text, whose
 * tap opens StartAppActivity. It takes its context from AppContextHolder and calls
 * AppUtils4.createNotificationChannels before posting.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.recommended.videocall.R
import sk.talberel.videocall.ui.activities.StartAppActivity

object AppUtils2 {
    /**
     * Tells the user that invited friends who joined earned premium days; the tap opens the app.
     */
    @JvmStatic
    fun showPremiumNotification() {
        // AppContextHolder.context must already be set, or the getString call on the next line
        // fails.
        val context = AppContextHolder.context
        val text = context.getString(R.string.notification_invite_premium_text)
        val intent = Intent(context, StartAppActivity::class.java)
        // CLEAR_TASK with NEW_TASK starts StartAppActivity as the root of a fresh task and drops
        // the screens left in it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val pendingIntent = PendingIntent.getActivity(context, 1011, intent, 201326592)
        val builder = NotificationCompat.Builder(context, "default_channel")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        val manager = NotificationManagerCompat.from(context)
        // The channels are set up before posting so that the "default_channel" id given to the
        // builder exists.
        AppUtils4.createNotificationChannels(manager)
        // When the user has turned notifications off, nothing is posted and no error is raised.
        if (manager.areNotificationsEnabled()) {
            // The id 1011 matches the pending intent's request code, so posting again replaces the
            // shown notification instead of adding a second one.
            manager.notify(1011, builder.build())
        }
    }
}
