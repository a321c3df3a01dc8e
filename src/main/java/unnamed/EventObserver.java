/*
 * Observer for the main screen's ad events that ignores anything but an InterstitialAd. The first
 * interstitial it gets makes it unregister itself, then show that ad.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import sk.talberel.videocall.ui.activities.MainActivity;

/**
 * Ad events on the main screen: a startup interstitial that finishes loading there is shown once.
 */
public final class EventObserver implements Observer {
    public final MutableLiveData events;
    public final MainActivity activity;
    public final int kind;

    public EventObserver(MutableLiveData events, MainActivity activity, int kind) {
        this.events = events;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (value instanceof InterstitialAd) {
            // Removing the observer before showing keeps a later interstitial posted to the same
            // LiveData from being shown as well.
            events.removeObserver(this);
            InterstitialAd ad = (InterstitialAd) value;
            ad.show(activity);
        }
    }
}
