/*
 * Tests the video call tab, which the main activity is expected to show first. startMain builds
 * and idles a fresh main activity, and callsTab reads the nav host's primary navigation fragment
 * and asserts its type. The checks cover the call button's intent, whether the camera's image
 * analysis use case is bound, the effects picker, the effect renderer and the static
 * EffectSelection. The effect test then starts a second main activity to show that the picked
 * effect outlives the first screen.
 */
package sk.talberel.videocall.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.recommended.videocall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sk.talberel.videocall.ui.activities.MainActivity;
import unnamed.EffectSelection;
import unnamed.EffectsPickerFragment;

@RunWith(RobolectricTestRunner.class)
public class VideoCallFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startProcess() {
        // Runs the androidx-startup initializers before any activity is built.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.recommended.videocall.androidx-startup");
    }

    private MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Idles so the start destination's fragment is attached before callsTab reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static VideoCallFragment callsTab(MainActivity activity) {
        Fragment tab = activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        // Asserting the type first turns a wrong tab into a clear failure instead of a
        // ClassCastException.
        assertTrue(tab instanceof VideoCallFragment);
        return (VideoCallFragment) tab;
    }

    @Test
    public void callButtonOpensTheContactListInCallMode() {
        MainActivity activity = startMain();
        VideoCallFragment tab = callsTab(activity);
        // Image analysis is bound exactly when an effect is selected, an empty selection meaning
        // none.
        assertTrue(tab.cameraProvider.isBound(tab.imageAnalysis) == !EffectSelection.getSelectedEffect().isEmpty());

        tab.getView().findViewById(R.id.button_video_call).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("sk.talberel.videocall.ui.activities.ContactListActivity", next.getComponent().getClassName());
        // The default -1 makes a missing extra fail; the test name calls the value 0 call mode.
        assertEquals(0, next.getIntExtra("type", -1));
    }

    @Test
    public void aPickedEffectIsShownAndStaysSelected() throws Exception {
        MainActivity activity = startMain();
        VideoCallFragment tab = callsTab(activity);
        // the AR renderer is set up on the effect manager's own thread when the tab starts
        for (int i = 0; i < 200 && tab.getEffectManager().renderer.deepAR == null; i++) {
            Thread.sleep(10);
        }
        tab.getView().findViewById(R.id.button_effects).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is added to the tab's child fragment manager under this tag.
        EffectsPickerFragment picker = (EffectsPickerFragment) tab.getChildFragmentManager().findFragmentByTag("effects_picker");
        RecyclerView list = picker.binding.recyclerView;
        // Robolectric does no layout pass, so the list is measured and laid out into a 1000 by
        // 2000 box to create view holders; position 1 then has one.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("viking_helmet.deepar", EffectSelection.getSelectedEffect());
        assertEquals("file:///android_asset/effects/viking_helmet.deepar", tab.getEffectManager().renderer.deepAR.getEffect("effects"));
        assertTrue(tab.cameraProvider.isBound(tab.imageAnalysis));
        assertEquals(View.VISIBLE, tab.binding.surfaceView.getVisibility());
        // Either state passes, so a dismissal still in progress counts as closed.
        assertTrue(picker.isRemoving() || !picker.isAdded());

        // the next start of the tab shows the same effect
        VideoCallFragment again = callsTab(startMain());
        // The view model's current effect is read directly, showing the new tab restored the
        // selection rather than starting empty.
        assertEquals("viking_helmet.deepar", ((EffectSelection) again.callViewModel.getValue()).currentEffect.getValue());
        assertTrue(again.cameraProvider.isBound(again.imageAnalysis));
    }
}
