/*
 * Starts the main activity under Robolectric with different fcmType extras and checks where each
 * value leads: the subscription activity, the scheduled-calls destination, or nowhere. Each start
 * sets up the activity and then lets the main looper run for one second of clock time before
 * anything is asserted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.recommended.videocall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import sk.talberel.videocall.activities.SubscriptionActivity;
import sk.talberel.videocall.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStarterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startProcess() {
        // Runs the startup initialization provider before each test, as a process start would, so
        // its initializers are in place before any activity is built.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.recommended.videocall.androidx-startup");
    }

    private MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Advances the paused main looper by one second, running the tasks posted with delays up
        // to that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void aPushTypeOpensItsScreenOnceNoConsentFormCanBeHad() {
        // the consent form can't be built, so the start goes on to the launch intent's fcmType
        MainActivity premium = start(new Intent(app, MainActivity.class).putExtra("fcmType", "premium"));
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(premium.startup.ready.getValue());

        MainActivity schedule = start(new Intent(app, MainActivity.class).putExtra("fcmType", "schedule"));
        assertEquals(R.id.nav_scheduled_calls, schedule.navController.getCurrentDestination().getId());

        // an unknown type opens nothing and the start is ready
        MainActivity unknown = start(new Intent(app, MainActivity.class).putExtra("fcmType", "other"));
        // Null means the unknown type started nothing new; getNextStartedActivity removes the
        // intent it returns, so the premium start's intent was already taken.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(unknown.startup.ready.getValue());
    }
}
