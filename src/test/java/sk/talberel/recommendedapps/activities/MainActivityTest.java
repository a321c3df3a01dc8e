/*
 * Drives MainActivity under Robolectric against a local MediaApiServer that serves three
 * recommended apps, one of which is marked installed in the shadow package manager. setUp resets
 * the AppPreferences singleton, starts Firebase and the server, and points the media API URL
 * property at it. tearDown clears that property and stops the server, so no test sees another
 * test's endpoint. The first test waits for the fetch, then checks the recommended grid and its
 * store link. The second checks the grid of launchable apps, the launch from it, and that a later
 * header tap starts nothing new.
 */
package sk.talberel.recommendedapps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.firebase.FirebaseApp;

import mediaapi.MediaApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import sk.talberel.recommendedapps.R;
import sk.talberel.recommendedapps.comunication.Config;
import sk.talberel.recommendedapps.helpers.AppPreferences;
import sk.talberel.recommendedapps.helpers.TestPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    private MediaApiServer server;

    @Before
    public void setUp() throws Exception {
        // Must run before anything touches AppPreferences, or the instance built for an earlier
        // test's application would be reused here.
        TestPreferences.reset();
        app = RuntimeEnvironment.getApplication();
        // What the manifest's FirebaseInitProvider does at process start (Robolectric installs no providers).
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(app);
        // start() returns the base URL of this server, which is published below through the system
        // property.
        server = new MediaApiServer(0);
        // The payload is stored under the app's own package key; beta is installed below, so only
        // alpha and gamma should reach the grid, in this order.
        server.putAppData("com.recommended.videocall", "{\"recommendedApp\":["
                + "{\"package\":\"com.example.alpha\",\"name\":\"Alpha Call\",\"icon\":\"alpha.png\"},"
                + "{\"package\":\"com.example.beta\",\"name\":\"Beta Talk\",\"icon\":\"beta.png\"},"
                + "{\"package\":\"com.example.gamma\",\"name\":\"Gamma Chat\",\"icon\":\"gamma.png\"}],"
                + "\"ignoredApp\":[],\"localPushFrequency\":2}");
        System.setProperty(Config.MEDIA_API_URL_PROPERTY, server.start());
        PackageInfo beta = new PackageInfo();
        beta.packageName = "com.example.beta";
        shadowOf(app.getPackageManager()).installPackage(beta);
    }

    @After
    public void tearDown() {
        System.clearProperty(Config.MEDIA_API_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void gridShowsTheServersAppsLessTheInstalledOne() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idleFor(Duration.ofSeconds(20)); // the fetch starts 20 s after creation
        // The fetch completes on another thread, so real time must pass: up to 200 rounds of 25
        // ms, about 5 s, until the stored lastUpdate stamp turns non-zero, with the main looper
        // idled each round so posted results are delivered.
        for (int i = 0; i < 200 && AppPreferences.getInstance().getLong("lastUpdate") == 0; i++) {
            Thread.sleep(25);
            main.idle();
        }
        // Gives the adapter looper time to bind the fetched list before the grid's children are
        // read.
        main.idleFor(Duration.ofMillis(100));

        RecyclerView grid = activity.findViewById(R.id.gridView_recommended_apps);
        List<String> shown = new ArrayList<>();
        // Only the child views the RecyclerView has actually laid out are read, so an item that
        // was never bound would be missing from the list.
        for (int i = 0; i < grid.getChildCount(); i++)
            shown.add(((TextView) grid.getChildAt(i).findViewById(R.id.appNameView)).getText().toString());
        assertEquals(Arrays.asList("Alpha Call", "Gamma Chat"), shown);

        // A tap on an app that is not installed opens its store page after the "opening" overlay.
        grid.getChildAt(0).performClick();
        // Three seconds of looper time cover the delay before the store intent is started.
        main.idleFor(Duration.ofSeconds(3));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=com.example.alpha", opened.getDataString());
    }

    @Test
    public void yourAppsGridListsAnInstalledAppAndATapLaunchesItOnlyOnce() throws Exception {
        ComponentName skype = new ComponentName("com.skype.raider", "com.skype.raider.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // An activity with a MAIN/LAUNCHER filter makes this package resolvable as a launcher app;
        // with it, the your-apps grid is expected to hold exactly one entry.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(skype);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(skype, launcher);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        RecyclerView grid = activity.findViewById(R.id.gridView_your_apps);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The grid fills asynchronously: up to 200 rounds of 10 ms real sleep plus 10 ms of looper
        // time before the count is checked.
        for (int i = 0; i < 200 && grid.getChildCount() == 0; i++) {
            Thread.sleep(10);
            main.idleFor(Duration.ofMillis(10));
        }
        assertEquals(1, grid.getChildCount());

        grid.getChildAt(0).performClick();
        main.idleFor(Duration.ofSeconds(3));
        // getNextStartedActivity removes the intent it returns, so this launch is consumed and the
        // final null check sees only intents started after the header tap.
        assertEquals("com.skype.raider", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());

        // a header tap with ads on and no link goes to the interstitial, and with none loaded
        // straight on to the pending launch: the app opened before is not opened again
        AppPreferences.getInstance().setBoolean("displayHeaderAd", true);
        activity.findViewById(R.id.imageButton).performClick();
        main.idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
