package sk.talberel.videocall.models

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The rewarded video ad shared by the tabs (owned by the ads area; only the members the scheduled
 * calls tab calls). No ad SDK is in the build yet, so no ad loads and no reward is granted.
 */
class VideoAdViewModel : ViewModel() {
    private val rewardedAdLoaded = MutableLiveData(false)
    private val rewardListeners = ArrayList<() -> Unit>()

    fun getRewardedAdLoaded(): LiveData<Boolean> = rewardedAdLoaded

    /** listener runs when a reward is granted, while owner is not destroyed. */
    fun observeOnRewardGranted(owner: LifecycleOwner, listener: () -> Unit) {
        rewardListeners.add(listener)
        owner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) rewardListeners.remove(listener)
        })
    }

    /** Shows the loaded rewarded ad for placement; nothing while none is loaded. */
    fun showRewardedAd(activity: Activity, placement: String) {
        if (rewardedAdLoaded.value != true) return
    }
}
