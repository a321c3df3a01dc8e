/*
 * Tests MyVideoAppsActivity with two saved apps: one installed with a launcher activity and used
 * twice, and one not installed. Picking the installed app shows an opening overlay with the
 * ordinal of the coming use. It then launches the app after a delay, stores the raised count and
 * hides the overlay. Picking the missing app opens its store page, and back first hides the
 * overlay and only then leaves.
 */
package sk.talberel.videocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.recommended.videocall.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import sk.talberel.videocall.models.MyVideoApp;

@RunWith(RobolectricTestRunner.class)
public class MyVideoAppsActivityTest {
    private MyVideoAppsActivity activity;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        // The package plus a MAIN/LAUNCHER activity make com.example.calls launchable;
        // com.example.missing gets neither, so it counts as not installed.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.calls";
        packageManager.installPackage(installed);
        ComponentName launcher = new ComponentName("com.example.calls", "com.example.calls.Main");
        packageManager.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(launcher, filter);

        ArrayList<MyVideoApp> apps = new ArrayList<>();
        apps.add(new MyVideoApp("com.example.calls", "Calls", 0, 2));
        apps.add(new MyVideoApp("com.example.missing", "Missing", 0, 0));
        // The fourth constructor argument is the use count: 2 here becomes 3 after one launch in
        // the first test.
        MyVideoApp.saveAppsToPreferences(apps);

        // Apps are saved before the activity is built; the twenty-first-use test saves a new list
        // and then builds a fresh activity to pick it up.
        activity = Robolectric.buildActivity(MyVideoAppsActivity.class,
                new Intent(context, MyVideoAppsActivity.class)).setup().get();
    }

    private void pick(int position) {
        // findViewHolderForAdapterPosition returns null for a position not laid out yet; setup()
        // has laid the list out, so the holder exists.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void pickingInstalledAppShowsOverlayThenLaunchesIt() throws Exception {
        pick(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.opening_app_layout).getVisibility());
        // The overlay names the coming use: a count of 2 plus one gives 3rd.
        assertEquals("Opening for the 3rd time", ((TextView) activity.findViewById(R.id.opening_text)).getText().toString());

        // After 2 s the launch has started and the stored count has already risen to 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.calls", launched.getComponent().getPackageName());
        assertEquals(3, MyVideoApp.getMyVideoApps().get(0).getNumberOfUsage());

        // One more second of looper time and the overlay is hidden again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.GONE, activity.findViewById(R.id.opening_app_layout).getVisibility());
    }

    @Test
    public void backHidesTheOpeningOverlayThenLeavesTheScreen() {
        pick(0);
        // The first back only hides the overlay, and the screen stays open.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.opening_app_layout).getVisibility());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openingTextGivesTheTwentyFirstUseItsOrdinal() throws Exception {
        ArrayList<MyVideoApp> apps = new ArrayList<>();
        apps.add(new MyVideoApp("com.example.calls", "Calls", 0, 20));
        MyVideoApp.saveAppsToPreferences(apps);
        activity = Robolectric.buildActivity(MyVideoAppsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyVideoAppsActivity.class)).setup().get();
        pick(0);
        // 20 uses plus one gives 21, whose last digit 1 takes st; a plain th suffix would give
        // 21th.
        assertEquals("Opening for the 21st time", ((TextView) activity.findViewById(R.id.opening_text)).getText().toString());
    }

    @Test
    public void pickingMissingAppOpensItsStorePage() {
        pick(1);
        // The store page opens after the same 2 s delay as a launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.missing"), store.getData());
    }
}
