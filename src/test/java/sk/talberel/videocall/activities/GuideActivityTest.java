/*
 * Drives GuideActivity's two offers and its back handling. Subscribe starts SubscriptionActivity
 * for a result. The watch-video button shows the progress bar at once and reports the load outcome
 * only after the main looper runs. A failure that arrives while the screen is paused is held in
 * errorPending and shown as a toast on resume.
 */
package sk.talberel.videocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.recommended.videocall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdUnavailableDialog;
import unnamed.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    @Test
    public void subscribeOpensTheOfferAndTheVideoButtonReportsThatNoAdLoaded() {
        GuideActivity activity = Robolectric.setupActivity(GuideActivity.class);

        activity.findViewById(R.id.button_subscribe).performClick();
        // getNextStartedActivityForResult only sees launches made with startActivityForResult, so
        // this also checks that a result is requested.
        assertEquals(SubscriptionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        activity.findViewById(R.id.button_watch_video).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // the ad stand-in loads none: the user is told (online: no ad available), nothing is unlocked
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AdUnavailableDialog));
        assertFalse(activity.showWhenLoaded);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        // The button is enabled again, so the user can try once more.
        assertTrue(activity.findViewById(R.id.button_watch_video).isEnabled());
        assertFalse(activity.isFinishing());
        assertFalse(PreferencesHolder.isUnlockEnabled());

        // back with no exit interstitial loaded: the ad state is told it is over and the guide closes
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, activity.appAds.authState.getValue());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineTheFailureIsAToastAndAFailureWhilePausedWaitsForTheReturn() {
        // A null active network makes the device offline, which selects the toast instead of the
        // dialog seen in the online test.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        GuideActivity activity = controller.get();
        activity.findViewById(R.id.button_watch_video).performClick();
        // Pausing before idling makes the failure callback run while paused, which is the case
        // under test.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.errorPending);
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        controller.resume();
        assertFalse(activity.errorPending);
        assertEquals("Failed to load ad. Check your internet connection and try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
    }
}
