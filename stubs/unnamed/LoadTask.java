// Stand-in for the Google Mobile Ads SDK's banner load task (not served): with no ad service there is no ad to load.
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

public final class LoadTask implements Runnable {
    private final AdView adView;
    private final AdRequest request;
    private final AdCallback callback;

    public LoadTask(int kind, AdView adView, AdRequest request, AdCallback callback) {
        this.adView = adView;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onAdFailedToLoad("stand-in", "No ad service");
    }
}
