/*
 * Runs the unlock guide screen: it hosts GuideFragment in the fragment container and reaches
 * RESULT_OK only through unlock. That happens when the subscription screen returns and
 * PreferencesHolder then reports premium, or when unlock is called from elsewhere.
 * requestRewardedAd logs the request, sets showWhenLoaded and switches the screen into its loading
 * state before starting the load with a GuideAdCallback. A load error can wait: errorPending is
 * not set in this class, but whenever it is true onResume clears it and runs errorRunnable, so the
 * message appears only while the screen is in front.
 */
package sk.talberel.videocall.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.recommended.videocall.R;

import unnamed.AdManager;
import unnamed.AdsComponent;
import unnamed.AppAds;
import unnamed.BaseActivity;
import unnamed.GuideAdCallback;
import unnamed.GuideFragment;
import unnamed.MultiStepBackCallback;
import unnamed.PreferencesHolder;
import unnamed.SwitchRunnable;

/**
 * The unlock guide: video calling is unlocked by a subscription or by watching a rewarded video.
 * Once unlocked the guide closes with RESULT_OK.
 */
public final class GuideActivity extends BaseActivity {
    /**
     * rewardedAd, adComponent's manager and adViewModel all refer to this one AdManager instance,
     * so the component, the load in requestRewardedAd and observers of the ad's end share one
     * state.
     */
    public final AdManager rewardedAd = new AdManager();
    public final AdsComponent adComponent = new AdsComponent(rewardedAd);
    /** Tells observers the guide's ad is over (FullScreenCallback case 1). */
    public final AdManager adViewModel = rewardedAd;
    public final AppAds appAds = AppAds.INSTANCE;
    public boolean handled;
    public final ActivityResultLauncher subscriptionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The returned result code is ignored and premium status is checked directly, so a
                // cancelled or failed purchase simply leaves the guide open.
                if (PreferencesHolder.isPremium()) {
                    unlock("subscription");
                }
            });
    public boolean showWhenLoaded;
    public boolean errorPending;
    public String adErrorDomain;
    public String adErrorMessage;
    /** Tells the user the rewarded video could not be loaded (SwitchRunnable case 3). */
    public final Runnable errorRunnable = new SwitchRunnable(this, 3);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // On first creation only: after a configuration change the fragment manager restores
        // GuideFragment itself, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new GuideFragment())
                    .commitNow();
        }
        getOnBackPressedDispatcher().addCallback(this, new MultiStepBackCallback(1, this, true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (errorPending) {
            // Cleared before running, so each pending error is shown once even if showing it leads
            // to another resume.
            errorPending = false;
            errorRunnable.run();
        }
    }

    /** The rewarded video was asked for: it is loaded and shown once loaded. */
    public void requestRewardedAd() {
        logUnlockResult("requested");
        showWhenLoaded = true;
        // Shows the spinner and disables the watch button, so a second tap cannot start a second
        // load while this one runs.
        setAdLoading(true);
        rewardedAd.load(this, new GuideAdCallback(this, 0));
    }

    public void setAdLoading(boolean loading) {
        findViewById(R.id.progress_bar).setVisibility(loading ? View.VISIBLE : View.GONE);
        findViewById(R.id.button_watch_video).setEnabled(!loading);
    }

    public void logUnlockResult(String result) {
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        // Each call logs a separate rewarded_ad_unlock_result event whose result parameter is the
        // given string, for example "requested" from requestRewardedAd.
        FirebaseAnalytics.getInstance(this).logEvent("rewarded_ad_unlock_result", bundle);
    }

    public void unlock(String method) {
        Bundle bundle = new Bundle();
        bundle.putString("method", method);
        FirebaseAnalytics.getInstance(this).logEvent("video_call_unlocked", bundle);
        // RESULT_OK is set before finish so the caller receives it; the method argument reaches
        // only analytics.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
