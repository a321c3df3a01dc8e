package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback;
import com.recommended.videocall.R;

/**
 * The rewarded ad of a screen: loads one through the mobile ads SDK, shows it and counts the
 * rewards earned (RewardState). adFinished tells observers a rewarded flow ended.
 */
public final class AdManager {
    public static final String ERROR_DOMAIN = "com.google.android.libraries.ads.mobile.sdk";

    public final MutableLiveData adFinished = new MutableLiveData();
    public RewardedAd rewardedAd;

    public boolean isAdLoaded() {
        return rewardedAd != null;
    }

    /** A screen asks to show a rewarded ad: nothing is queued before it, so the request goes on at once. */
    public static void show(Activity activity, ShowAdCallback callback) {
        callback.run();
    }

    public void load(Context context, AdCallback callback) {
        AdRequest request = new AdRequest.Builder(context.getString(R.string.rewarded_ad_unit_id)).build();
        RewardedAd.load(request, new AdLoadCallback<RewardedAd>() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                callback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                rewardedAd = null;
                callback.onAdFailedToLoad(ERROR_DOMAIN, adError.getMessage());
            }
        });
    }

    public void showAd(Activity activity, AdCallback callback) {
        show(activity, callback, activity.getClass().getSimpleName());
    }

    /** Shows the loaded ad; the placement names where it was shown. */
    public void show(Activity activity, AdCallback callback, String placement) {
        RewardedAd ad = rewardedAd;
        if (ad == null) {
            callback.onAdFailedToShow("No ad loaded for " + placement + ".");
            return;
        }
        rewardedAd = null;
        RewardState.rewardCount = 0;
        ad.setAdEventCallback(new RewardedAdEventCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                callback.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onAdDismissedFullScreenContent();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
                callback.onAdFailedToShow(error.getMessage());
            }
        });
        ad.show(activity, reward -> RewardState.rewardCount++);
    }
}
