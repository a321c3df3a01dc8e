package unnamed;

import android.app.Activity;

/**
 * Ad events of a screen's rewarded ad, by kind; kind 1: once the ad is dismissed the flow has ended
 * and the screen closes.
 */
public final class AdCallbackDispatcher extends AdCallback {
    public final int kind;
    public final Activity activity;
    public final AdManager adManager;

    public AdCallbackDispatcher(int kind, Activity activity, AdManager adManager) {
        this.kind = kind;
        this.activity = activity;
        this.adManager = adManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        adManager.adFinished.setValue(Boolean.TRUE);
        activity.finish();
    }

    @Override
    public void onAdFailedToShow(String errorMessage) {
        adManager.adFinished.setValue(Boolean.TRUE);
        activity.finish();
    }
}
