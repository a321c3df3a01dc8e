package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import sk.talberel.videocall.ui.activities.StartAppActivity;

/**
 * Observer of the ad events for boot slot 1: takes the first event and stops observing; a loaded
 * startup interstitial is shown once the screen is resumed, otherwise the launch goes on.
 */
public final class ContextRunnable implements Observer {
    public final int kind;
    public final Object source;
    public final Object target;

    public ContextRunnable(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        StartAppActivity activity = (StartAppActivity) target;
        ((MutableLiveData) source).removeObserver(this);
        if (value instanceof InterstitialAd) {
            StartAppActivity.startWhenResumed(activity, (InterstitialAd) value);
        } else {
            activity.navigateWhenResumed();
        }
    }
}
