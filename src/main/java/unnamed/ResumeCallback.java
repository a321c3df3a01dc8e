package unnamed;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

import sk.talberel.videocall.ui.activities.StartAppActivity;

/**
 * Event callback of the startup interstitial: when the ad is dismissed, or cannot be shown, the
 * launch goes on.
 */
public final class ResumeCallback implements InterstitialAdEventCallback {
    public final StartAppActivity activity;
    public final InterstitialAd ad;

    public ResumeCallback(StartAppActivity activity, InterstitialAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.navigateWhenResumed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
        activity.navigateWhenResumed();
    }
}
