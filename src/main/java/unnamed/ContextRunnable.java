package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sk.talberel.videocall.models.AREffect;

import sk.talberel.videocall.ui.activities.StartAppActivity;

/**
 * Observer of the ad events for boot slot 1: takes the first event and stops observing; a loaded
 * startup interstitial is shown once the screen is resumed, otherwise the launch goes on.
 * Kind 7 is the main screen's settings refresh ending (source: whether this is the first start):
 * the AR effects are settled, ready when there are any.
 */
public final class ContextRunnable implements Observer, Function0 {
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

    @Override
    public Object invoke() {
        AuthManager.INSTANCE.arEffectsState.setValue(AREffect.Companion.getAll().isEmpty() ? AREffect.State.Failed : AREffect.State.Ready);
        return Unit.INSTANCE;
    }
}
