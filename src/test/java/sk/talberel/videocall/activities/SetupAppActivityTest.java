/*
 * Walks the first-run setup screen through its two steps. Accepting privacy sets privacy_accepted
 * and shows the permissions step, and the permissions button requests exactly
 * PermissionList.REQUIRED_PERMISSIONS. A refusal is fed back by hand and must keep the screen open
 * with its denial text. After the shadow application grants every permission, a second press must
 * finish the screen and start MainActivity.
 */
package sk.talberel.videocall.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.recommended.videocall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import sk.talberel.videocall.ui.activities.MainActivity;

import unnamed.PermissionList;
import unnamed.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class SetupAppActivityTest {
    @Test
    public void acceptPrivacyAskPermissionsThenMain() {
        Application app = RuntimeEnvironment.getApplication();
        SetupAppActivity activity = Robolectric.buildActivity(SetupAppActivity.class, new Intent(app, SetupAppActivity.class))
                .setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.privacy_step).getVisibility());

        activity.findViewById(R.id.accept_privacy_button).performClick();
        assertTrue(PreferencesHolder.getInstance().getBoolean("privacy_accepted"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.permissions_step).getVisibility());

        activity.findViewById(R.id.accept_permissions_button).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The whole array is compared in order, so adding or reordering required permissions
        // changes what this test expects.
        assertArrayEquals(PermissionList.REQUIRED_PERMISSIONS, request.requestedPermissions);
        // refused: the screen stays and says why
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1, -1, -1});
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.permissions_denied_text).getVisibility());

        // Granting the permissions in the shadow application changes what a permission check
        // reports, so the next press goes down the granted path.
        shadowOf(app).grantPermissions(PermissionList.REQUIRED_PERMISSIONS);
        activity.findViewById(R.id.accept_permissions_button).performClick();
        // Idling runs work posted by the press before finishing and the started activity are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
