package sk.talberel.videocall.models;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.recommended.videocall.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The rewarded video that unlocks the phone verification for users without premium: loading it
 * sets rewardedAdLoaded, showing it hands the reward to the callback given to
 * observeOnRewardGranted.
 */
public final class VideoAdViewModel extends AndroidViewModel {
    private final MutableLiveData<Boolean> rewardedAdLoaded = new MutableLiveData<>();
    private final MutableLiveData<Boolean> rewardGranted = new MutableLiveData<>();
    private RewardedAd rewardedAd;

    public VideoAdViewModel(Application application) {
        super(application);
    }

    public final MutableLiveData<Boolean> getRewardedAdLoaded() {
        return rewardedAdLoaded;
    }

    public final void loadRewardedAd() {
        AdRequest request = new AdRequest.Builder(getApplication().getString(R.string.rewarded_ad_unit_id)).build();
        RewardedAd.load(request, new AdLoadCallback<RewardedAd>() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                rewardedAdLoaded.postValue(true);
            }
        });
    }

    /** Shows the loaded video, if any; the reward is granted once the user earned it. */
    public final void showRewardedAd(Activity activity, String placement) {
        RewardedAd ad = rewardedAd;
        if (ad == null) {
            return;
        }
        rewardedAd = null;
        rewardedAdLoaded.setValue(false);
        ad.show(activity, reward -> rewardGranted.postValue(true));
    }

    /** A combined ad state takes each new value (CallbackDispatcher's default case). */
    public static Unit applyUpdate(MediatorLiveData source, VideoAdViewModel model, Boolean value) {
        source.setValue(value);
        return Unit.INSTANCE;
    }

    public final void observeOnRewardGranted(LifecycleOwner owner, Function0 callback) {
        rewardGranted.observe(owner, granted -> {
            if (Boolean.TRUE.equals(granted)) {
                rewardGranted.setValue(false);
                callback.invoke();
            }
        });
    }
}
