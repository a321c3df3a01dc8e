/*
 * Checks the result code and the stored phone number together, so a cancelled verification, or an
 * OK result with no saved number, leaves the verify button visible.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import sk.talberel.videocall.ui.activities.ContactListActivity;

/** Result of the verification started from the contact list: once verified, the verify button goes. */
public final class LauncherCallback implements ActivityResultCallback<ActivityResult> {
    public final ContactListActivity activity;
    public final int kind;

    public LauncherCallback(ContactListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // RESULT_OK alone is not enough: my_phone_number must also be non-empty in the
        // preferences.
        if (result.getResultCode() == Activity.RESULT_OK && !PreferencesHolder.getInstance().getString("my_phone_number").isEmpty()) {
            // GONE also frees the button's layout space.
            activity.getBinding().verifyButton.setVisibility(View.GONE);
        }
    }
}
