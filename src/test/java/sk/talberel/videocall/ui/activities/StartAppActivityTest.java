/*
 * Robolectric tests for the launch screen's routing and its ad bookkeeping. launch builds
 * StartAppActivity, checks that it finishes at once, and returns the intent it started next. That
 * is setup while a checked permission is missing or privacy is not accepted, PinActivity when a
 * password is stored, and MainActivity otherwise, or directly when the launch carries an fcmType.
 * Each launch also raises app_start_counter by one. It sets the AppAds boot slot flags from the
 * stored counter, the interstitial frequency and the subscription and ads-removed preferences,
 * which slotsFor reads back.
 */
package sk.talberel.videocall.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.recommended.videocall.ManifestProviders;
import com.recommended.videocall.R;

import sk.talberel.videocall.activities.PinActivity;
import sk.talberel.videocall.activities.SetupAppActivity;

import unnamed.AppAds;
import unnamed.PermissionList;
import unnamed.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class StartAppActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startProcess() throws Exception {
        ManifestProviders.install(app);
    }

    private Intent launch(Intent intent) {
        // setup runs the full create-to-resume cycle. The screen must finish itself, and the
        // intent it started is read from the application shadow.
        ActivityController<StartAppActivity> controller = Robolectric.buildActivity(StartAppActivity.class, intent).setup();
        assertTrue(controller.get().isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent launch() {
        // The package's launcher intent stands for a tap on the home-screen icon.
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private void grantCheckedPermissions() {
        // Only the first three entries of REQUIRED_PERMISSIONS are granted; the routing test shows
        // that these pass the permission check.
        shadowOf(app).grantPermissions(PermissionList.REQUIRED_PERMISSIONS[0], PermissionList.REQUIRED_PERMISSIONS[1],
                PermissionList.REQUIRED_PERMISSIONS[2]);
    }

    @Test
    public void firstLaunchCountsTheStartAndOpensSetup() {
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        Intent next = launch();
        assertEquals(SetupAppActivity.class.getName(), next.getComponent().getClassName());
        // With no counter stored it counts from -1, so the first launch stores 0.
        assertEquals(0, PreferencesHolder.getInstance().preferences.getInt("app_start_counter", -1));
    }

    @Test
    public void routesByPermissionsPrivacyAndPassword() {
        PreferencesHolder prefs = PreferencesHolder.getInstance();
        prefs.editor.putBoolean("privacy_accepted", true).commit();
        // a checked permission missing
        assertEquals(SetupAppActivity.class.getName(), launch().getComponent().getClassName());
        grantCheckedPermissions();
        prefs.editor.putBoolean("privacy_accepted", false).commit();
        // With permissions granted, declined privacy still routes to setup. Accepting it routes to
        // MainActivity, and a stored password then routes to PinActivity.
        assertEquals(SetupAppActivity.class.getName(), launch().getComponent().getClassName());
        prefs.editor.putBoolean("privacy_accepted", true).commit();
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        prefs.editor.putString("password", "1234").commit();
        Intent pin = launch();
        assertEquals(PinActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals(2, pin.getIntExtra("current_state", 0));
    }

    @Test
    public void notificationLaunchGoesStraightToMainWithItsType() {
        PreferencesHolder.getInstance().editor.putInt("app_start_counter", 5).commit();
        Intent next = launch(new Intent(app, StartAppActivity.class).putExtra("fcmType", "premium"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("premium", next.getStringExtra("fcmType"));
        // slot 0 (counter 5 of 5 slots) was set for this launch, then cleared by the notification route
        assertTrue(!AppAds.bootSlot0);
    }

    private boolean[] slotsFor(int counter, int frequency, boolean subscribed, boolean adsRemoved) {
        // One commit stores all four inputs before the launch reads them.
        PreferencesHolder.getInstance().editor.putInt("app_start_counter", counter)
                .putInt("boot_interstitial_ad_frequency", frequency)
                .putBoolean("subscription_active", subscribed).putBoolean("ads_removed", adsRemoved).commit();
        grantCheckedPermissions();
        launch();
        // The stored counter rises by one per launch, while the slot comes from the value stored
        // before it: counter 5 with frequency 0 sets slot 0 and stores 6.
        assertEquals(counter + 1, PreferencesHolder.getInstance().preferences.getInt("app_start_counter", 0));
        return new boolean[]{AppAds.bootSlot0, AppAds.bootSlot1, AppAds.bootSlot2, AppAds.bootSlot3,
                AppAds.bootSlot4};
    }

    @Test
    public void bootSlotsRotateWithTheCounter() {
        boolean f = false;
        boolean t = true;
        // no counter stored yet: -1 % 5 is -1, no slot
        assertArrayEquals(new boolean[]{f, f, f, f, f}, slotsFor(-1, 0, f, f));
        // frequency 0: five slots; slot 1 and slot 4 wait for the ad service, which has no ad
        assertArrayEquals(new boolean[]{f, t, f, f, f}, slotsFor(1, 0, f, f));
        assertArrayEquals(new boolean[]{f, f, f, f, t}, slotsFor(4, 0, f, f));
        assertArrayEquals(new boolean[]{t, f, f, f, f}, slotsFor(5, 0, f, f));
        // frequency 2: seven slots, remainders 5 and 6 set none
        assertArrayEquals(new boolean[]{f, f, f, f, f}, slotsFor(5, 2, f, f));
        // 13 % 7 is 6, so no slot; 10 % 7 below is 3, which sets slot 3.
        assertArrayEquals(new boolean[]{f, f, f, f, f}, slotsFor(13, 2, f, f));
        assertArrayEquals(new boolean[]{f, f, f, t, f}, slotsFor(10, 2, f, f));
        // subscribers lose slots 0 to 2, removed ads slot 3; slot 4 stays
        assertArrayEquals(new boolean[]{f, f, f, f, f}, slotsFor(2, 0, t, f));
        assertArrayEquals(new boolean[]{f, f, f, f, f}, slotsFor(3, 0, f, t));
        // 9 % 5 is 4, and slot 4 survives both subscription and removed ads, while counters 2 and
        // 3 lose theirs.
        assertArrayEquals(new boolean[]{f, f, f, f, t}, slotsFor(9, 0, t, t));
    }
}
