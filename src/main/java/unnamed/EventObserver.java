package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import ads_mobile_sdk.sk_2;

import sk.talberel.videocall.ui.activities.MainActivity;

/**
 * Ad events on the main screen: an app-open ad that finishes loading there is shown once.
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
        if (value instanceof sk_2) {
            events.removeObserver(this);
            sk_2 ad = (sk_2) value;
            ad.c.setValue(ad, sk_2.e[0], (sk_2.EventCallback) () -> { });
            ad.b.a(activity);
        }
    }
}
