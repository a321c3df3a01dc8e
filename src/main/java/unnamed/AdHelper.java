package unnamed;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

/**
 * The rewarded ad shown between AR effect picks, here without an ad service behind it: none is ever
 * ready, so a pick goes through at once.
 */
public final class AdHelper {
    public static final AdHelper INSTANCE = new AdHelper();

    /** Whether an ad is ready to show; known (false) from the start, as none is loaded. */
    public final MutableLiveData<Boolean> adAvailable = new MutableLiveData<>(Boolean.FALSE);

    private AdHelper() {
    }

    public boolean isAdReady() {
        return Boolean.TRUE.equals(adAvailable.getValue());
    }

    /** Shows the ad; the listener hears when it is gone (at once without an ad). */
    public void showAd(Activity activity, EffectSelectionListener listener) {
        listener.onAdDismissed();
    }
}
