/*
 * Drives the games and horoscopes push receiver by broadcast and checks the notifications and
 * alarms it leaves behind. It also checks which page the in-app web view loads for each content
 * type, and how a tapped games notification is routed through the main screen: to a custom tab,
 * or, with no browser, to the web view. Notifications, alarms and started activities are read from
 * Robolectric shadows of the system services. Each broadcast is followed by idling the main
 * looper, because that is where the receiver runs.
 */
package sk.talberel.videocall.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import sk.talberel.videocall.activities.GamezopWebviewActivity;
import sk.talberel.videocall.ui.activities.MainActivity;
import unnamed.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class GamezopPushReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the real notification manager, so its counts include every notification the
     * receiver posts during a test.
     */
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));

    /**
     * The action string selects the receiver's branch; idling the main looper delivers the
     * broadcast before the caller asserts.
     */
    private void fire(String type) {
        app.sendBroadcast(new Intent(app, GamezopPushReceiver.class).setAction(type));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chooseAlwaysNotifiesGamesAndHoroscopesOnlyWhileTheirPreferenceIsOn() {
        // With their preference flags not yet set, the games and horoscopes types post nothing.
        fire("type_games");
        fire("type_horoscopes");
        assertEquals(0, notifications.size());

        fire("type_choose");
        // The choose type posts whatever the flags are, and its notification carries three action
        // buttons.
        assertEquals(3, notifications.getAllNotifications().get(0).actions.length);

        ((NotificationManager) app.getSystemService(NotificationManager.class)).cancelAll();
        // commit() makes both flags visible to the receiver before the next broadcast reads them.
        PreferencesHolder.getInstance().editor.putBoolean("games_notifications", true).putBoolean("horoscopes_notifications", true).commit();
        fire("type_games");
        assertEquals(1, notifications.size());
        // Only enabled types both post and schedule, so the two alarms counted next come one from
        // each type.
        fire("type_horoscopes");
        // each one re-arms its own next alarm
        assertEquals(2, shadowOf((AlarmManager) app.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
    }

    /** The page the in-app web view loads for a type, started as the main screen starts it. */
    private String pageFor(String type) {
        // The type extra selects the page; the web view is taken to be the first child of the
        // content root.
        Intent intent = new Intent(app, GamezopWebviewActivity.class).putExtra("type", type);
        GamezopWebviewActivity activity = Robolectric.buildActivity(GamezopWebviewActivity.class, intent).setup().get();
        WebView view = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // getLastLoadedUrl reports the URL the activity passed to its web view during setup.
        return shadowOf(view).getLastLoadedUrl();
    }

    @Test
    public void theWebViewOpensTheChosenContent() {
        assertEquals("https://your-partner-id.play.gamezop.com", pageFor("type_games"));
        assertEquals("https://your-partner-id.read.astrozop.com", pageFor("type_horoscopes"));
    }

    @Test
    public void aGamesNotificationTapOpensTheGamesPageInACustomTabOrElseInTheWebView() {
        PreferencesHolder.getInstance().editor.putBoolean("games_notifications", true).commit();
        fire("type_games");
        Intent tap = shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntent();
        // The startup provider is set up under the app's authority before MainActivity is built,
        // as the app process would have it.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.recommended.videocall.androidx-startup");

        // the main screen (MainActivityStarter) opens the page in a custom tab
        Robolectric.buildActivity(MainActivity.class, new Intent(tap)).setup();
        // The custom tab appears as an ACTION_VIEW intent whose data is the games page.
        Intent tab = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://your-partner-id.play.gamezop.com", tab.getDataString());

        // with no browser to open it, in the in-app web view
        shadowOf(app).checkActivities(true);
        // checkActivities(true) makes Robolectric fail any start that no activity resolves, so the
        // view intent finds no browser and the main screen falls back to the web view.
        Robolectric.buildActivity(MainActivity.class, new Intent(tap)).setup();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(GamezopWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("type_games", page.getStringExtra("type"));
    }
}
