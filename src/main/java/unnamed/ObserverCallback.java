/*
 * Waits until the launch screen's lifecycle reaches ON_RESUME, then unregisters itself and hands
 * the screen and the interstitial to StartAppActivity.startWhenResumed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import sk.talberel.videocall.ui.activities.StartAppActivity;

/**
 * Waits for the launch screen to resume, then shows the startup ad once.
 */
public final class ObserverCallback implements LifecycleEventObserver {
    public final StartAppActivity activity;
    public final InterstitialAd ad;

    public ObserverCallback(StartAppActivity activity, InterstitialAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // The observer removes itself before the hand-off, so later resumes of the same screen
            // never trigger it again.
            source.getLifecycle().removeObserver(this);
            StartAppActivity.startWhenResumed(activity, ad);
        }
    }
}
