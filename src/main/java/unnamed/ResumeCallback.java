package unnamed;

import ads_mobile_sdk.sk_2;

import sk.talberel.videocall.ui.activities.StartAppActivity;

/**
 * Event callback of the startup app-open ad: when the ad is dismissed the launch goes on.
 */
public final class ResumeCallback implements sk_2.EventCallback {
    public final StartAppActivity activity;
    public final sk_2 ad;

    public ResumeCallback(StartAppActivity activity, sk_2 ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.navigateWhenResumed();
    }
}
