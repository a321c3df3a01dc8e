package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.recommended.videocall.R;

import sk.talberel.videocall.activities.DeactivateAccountActivity;

/**
 * A task's outcome shown on a screen, by kind; kind 2: the account deactivation finished. On success
 * the stored verification is cleared, the user signed out and the screen closes with RESULT_OK;
 * otherwise the button comes back.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean success;

    public ActivityRunnable(int kind, Object target, boolean success) {
        this.kind = kind;
        this.target = target;
        this.success = success;
    }

    @Override
    public void run() {
        DeactivateAccountActivity activity = (DeactivateAccountActivity) target;
        if (success) {
            PreferencesHolder preferences = PreferencesHolder.getInstance();
            preferences.editor.remove("my_phone_number").remove("my_phone_number_region").commit();
            FirebaseAuth.getInstance().signOut();
            Toast.makeText(activity, R.string.account_deactivated, Toast.LENGTH_LONG).show();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return;
        }
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.deactivateButton.setVisibility(View.VISIBLE);
        Toast.makeText(activity, R.string.deactivation_failed, Toast.LENGTH_LONG).show();
    }
}
