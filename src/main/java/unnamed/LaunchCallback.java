package unnamed;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import sk.talberel.videocall.ui.activities.StartAppActivity;

/**
 * Receives the startup ad load of boot slot 4: a loaded ad is shown once the screen is resumed,
 * otherwise the launch goes on to the next screen.
 */
public final class LaunchCallback {
    public final StartAppActivity activity;
    public final int kind;

    public LaunchCallback(StartAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onLoaded(InterstitialAd ad) {
        if (ad != null) {
            StartAppActivity.startWhenResumed(activity, ad);
        } else {
            activity.navigateWhenResumed();
        }
    }
}
