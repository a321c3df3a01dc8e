package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;
import com.recommended.videocall.R;

import sk.talberel.videocall.activities.DeactivateAccountActivity;

/**
 * A task's outcome shown on a screen, by kind; kind 2: the account deactivation finished. On success
 * the stored verification is cleared, the user signed out and the screen closes with RESULT_OK;
 * otherwise the button comes back. Kind 12: the main screen's start is done and consent allows ads,
 * so the ads SDK is set up.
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

    public ActivityRunnable(Object target, int kind) {
        this(kind, target, false);
    }

    @Override
    public void run() {
        if (kind == 12) {
            Activity main = (Activity) target;
            MobileAds.initialize(main, main.getString(sk.talberel.recommendedapps.R.string.mobile_ads_id));
            return;
        }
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
