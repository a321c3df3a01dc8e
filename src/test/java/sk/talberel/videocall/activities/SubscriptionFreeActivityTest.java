/*
 * Starts the free-subscription screen and, after the main looper runs, requires the failed ad load
 * to show a toast with a fixed message and the progress bar to be hidden.
 */
package sk.talberel.videocall.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.recommended.videocall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionFreeActivityTest {
    @Test
    public void aVideoThatDoesNotLoadIsToldToTheUser() {
        SubscriptionFreeActivity activity = Robolectric.setupActivity(SubscriptionFreeActivity.class);
        // Idling runs the load callbacks posted during setup; without it, no toast would have been
        // shown yet.
        shadowOf(Looper.getMainLooper()).idle();
        // the ad stand-in loads none: FullScreenCallback case 3 reports it and the loading ends
        assertEquals("Failed to load ad. Check your internet connection and try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
    }
}
