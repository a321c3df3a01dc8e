/*
 * Handles callbacks from the ad library for several screens, with kind choosing which screen's
 * behaviour runs and which type target is cast to. Kind 0 uses a SubscriptionActivity and kind 3 a
 * SubscriptionFreeActivity. Kind 4 uses a VideoMessageActivity and kind 5 a
 * RewardedAdLoadingDialog. Kinds 1 and 2 reach a GuideActivity or a SettingsAppLockActivity
 * through a MultiStepBackCallback. Any kind a method does not handle falls through to the
 * superclass or does nothing.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.recommended.videocall.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import sk.talberel.videocall.activities.GuideActivity;
import sk.talberel.videocall.activities.SettingsAppLockActivity;
import sk.talberel.videocall.activities.SubscriptionActivity;
import sk.talberel.videocall.activities.SubscriptionFreeActivity;
import sk.talberel.videocall.models.VideoAdViewModel;
import sk.talberel.videocall.ui.activities.VideoMessageActivity;

public final class FullScreenCallback extends FullScreenContentCallback {
    /**
     * Must match the type of target, or the cast in the matching branch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public FullScreenCallback(Object target, int i) {
        super();
        this.kind = i;
        this.target = target;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((SubscriptionActivity) obj).adViewModel.adFinished.setValue(Boolean.TRUE);
                return;
            case 1:
                GuideActivity guideActivity = (GuideActivity) ((MultiStepBackCallback) obj).target;
                guideActivity.adViewModel.adFinished.setValue(Boolean.TRUE);
                guideActivity.finish();
                return;
            case 3:
                SubscriptionFreeActivity subscriptionFreeActivity = (SubscriptionFreeActivity) obj;
                // Premium is granted only when RewardState.rewardCount is above 0. It then
                // activates 3 days, shows a long toast and closes the screen; otherwise the screen
                // stays open.
                if (RewardState.rewardCount > 0) {
                    PreferencesHolder.activatePremiumForDays(3L);
                    Toast.makeText(subscriptionFreeActivity, subscriptionFreeActivity.getString(R.string.premium_activated_for_n_days, Integer.valueOf(3)), 1).show();
                    subscriptionFreeActivity.finish();
                    return;
                }
                return;
            case 4:
                Intent intent = new Intent();
                File file = ((VideoMessageActivity) obj).outputFile;
                // The result is RESULT_OK (-1), with the output file's URI as data when a file
                // exists and null data otherwise.
                intent.setData(file != null ? Uri.fromFile(file) : null);
                ((VideoMessageActivity) obj).setResult(-1, intent);
                ((VideoMessageActivity) obj).finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(String str) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 3:
                // Throws NullPointerException on a null message before any UI work.
                str.getClass();
                SubscriptionFreeActivity subscriptionFreeActivity = (SubscriptionFreeActivity) obj;
                Toast.makeText(subscriptionFreeActivity, "Failed to load ad. Check your internet connection and try again.", 0).show();
                int classInitState = SubscriptionFreeActivity.classInit;
                subscriptionFreeActivity.setLoading(false);
                return;
            case 5:
                str.getClass();
                RewardedAdLoadingDialog dialog = (RewardedAdLoadingDialog) obj;
                // Acts only while the dialog is at least RESUMED; otherwise the failure is
                // ignored.
                if (dialog.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    AdDialogBinding binding = dialog.binding;
                    if (binding != null) {
                        // 0 is View.VISIBLE, so the failure view appears and the loading state
                        // ends.
                        binding.failureView.setVisibility(0);
                        dialog.setLoading(false);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                super.onAdFailedToLoad(str);
                return;
        }
    }

    @Override
    public void onAdLoaded() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 3:
                SubscriptionFreeActivity subscriptionFreeActivity = (SubscriptionFreeActivity) obj;
                // The ad is shown only if the screen asked for it earlier; the flag is cleared
                // first, so a later load does not show it again.
                if (subscriptionFreeActivity.showAdWhenLoaded) {
                    subscriptionFreeActivity.showAdWhenLoaded = false;
                    AppAds.rewardedAds.show(subscriptionFreeActivity, null, "subscription_free");
                    subscriptionFreeActivity.setLoading(false);
                    return;
                }
                return;
            case 5:
                RewardedAdLoadingDialog dialog = (RewardedAdLoadingDialog) obj;
                if (dialog.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    ((VideoAdViewModel) dialog.viewModel.getValue()).getRewardedAdLoaded().setValue(Boolean.TRUE);
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                super.onAdLoaded();
                return;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((SubscriptionActivity) obj).finish();
                return;
            case 2:
                ((SettingsAppLockActivity) ((MultiStepBackCallback) obj).target).finish();
                return;
            default:
                super.onAdShowedFullScreenContent();
                return;
        }
    }
}
