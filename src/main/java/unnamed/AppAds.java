package unnamed;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The app's ad manager, here without an ad service behind it: it loads no ad, so every wait on an
 * ad ends at once with "no ad". The boot slots are the startup ad placements StartAppActivity
 * turns on for this launch.
 */
public final class AppAds {
    public static final AppAds INSTANCE = new AppAds();
    /** The running app: its context and its background executor. */
    public static sk.talberel.videocall.GooglePlayApp instance;
    public static boolean bootSlot0;
    public static boolean bootSlot1;
    public static boolean bootSlot2;
    public static boolean bootSlot3;
    public static boolean bootSlot4;

    /** The startup interstitial once loaded (an InterstitialAd), or FALSE when loading ended without one. */
    public final MutableLiveData events = new MutableLiveData(Boolean.FALSE);

    /** The ad shown when leaving the main screen; none loads here. */
    public Object exitAd;

    /** The AR effects' AREffect.State once the settings refresh or its cache has settled it; null while loading. */
    public final MutableLiveData arEffectsState = new MutableLiveData();

    /** The rewarded video shown for free premium (SubscriptionFreeActivity). */
    public static final AdManager rewardedAds = new AdManager();

    /** TRUE once a screen is left without its exit interstitial (none loaded). */
    public final MutableLiveData authState = new MutableLiveData();

    private AppAds() {
    }

    /** Loads the startup ad and reports it, or null when there is none. */
    public void loadAd(LaunchCallback callback) {
        callback.onLoaded(null);
    }

    public boolean hasInterstitial() {
        return false;
    }

    /** Shows the loaded interstitial; with none loaded it is dismissed at once. */
    public void showInterstitial(Activity activity, AdDismissCallback callback) {
        callback.onAdDismissed();
    }

    /** The same for a screen's exit interstitial. */
    public void showInterstitial(Activity activity, FullScreenContentCallback callback) {
        callback.onAdDismissedFullScreenContent();
    }
}
