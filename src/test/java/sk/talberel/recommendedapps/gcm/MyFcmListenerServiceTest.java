/*
 * Feeds one FCM data message straight into MyFcmListenerService.handleIntent and checks the single
 * notification it posts. The title comes from the title field of the JSON in data, the text comes
 * from message, and the content intent views that JSON's url.
 */
package sk.talberel.recommendedapps.gcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFcmListenerServiceTest {

    @Test
    public void dataMessagePostsItsNotification() {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        message.putExtra("from", "1234567890");
        message.putExtra("type", "1");
        message.putExtra("message", "Three new apps this week");
        message.putExtra("data", "{\"title\":\"New apps\",\"url\":\"https://apps.example/new\"}");

        Robolectric.setupService(MyFcmListenerService.class).handleIntent(message);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New apps", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Three new apps this week", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent returns the intent wrapped in the PendingIntent, so the tap target is
        // checked without sending it.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opens.getAction());
        assertEquals("https://apps.example/new", opens.getDataString());
    }
}
