/*
 * Reacts to ad events for the guide screen, with the kind code choosing the role. Kind 0 follows
 * the rewarded ad's loading and kind 1 its full-screen showing. When a load finishes while the
 * activity has asked for the ad, onAdLoaded starts the show with a new kind 1 callback, which logs
 * the shown, completed, abandoned or show_failed result. Events that a kind does not handle go to
 * the base AdCallback, except dismissal, which kind 0 ignores. Load errors are saved on the
 * activity and reported at once only while it is resumed; otherwise errorPending marks them for
 * later.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import com.google.firebase.analytics.FirebaseAnalytics;

import sk.talberel.videocall.activities.GuideActivity;

public final class GuideAdCallback extends AdCallback {
   public final int kind;
   public final GuideActivity activity;

   public GuideAdCallback(GuideActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      switch (this.kind) {
         case 1:
            // A positive reward count means the reward was earned before the ad closed. The
            // dismissal time is then saved under last_rewarded_video_time, and unlock runs after
            // that.
            if (RewardState.rewardCount > 0) {
               this.activity.logUnlockResult("completed");
               PreferencesHolder preferences = PreferencesHolder.getInstance();
               long currentTimeMillis = System.currentTimeMillis();
               SharedPreferences.Editor editor = preferences.editor;
               editor.putLong("last_rewarded_video_time", currentTimeMillis);
               // commit writes synchronously, so the time is stored before unlock is called.
               editor.commit();
               this.activity.unlock("rewarded_ad");
            } else {
               this.activity.logUnlockResult("abandoned");
               this.activity.setAdLoading(false);
            }
            return;
         default:
            return;
      }
   }

   @Override
   public void onAdFailedToLoad(String errorDomain, String errorMessage) {
      switch (this.kind) {
         case 0:
            this.activity.adErrorDomain = errorDomain;
            this.activity.adErrorMessage = errorMessage;
            // RESUMED is the highest lifecycle state, so this test passes only while the activity
            // is actually resumed.
            if (this.activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
               this.activity.errorRunnable.run();
            } else {
               this.activity.errorPending = true;
            }
            return;
         default:
            super.onAdFailedToLoad(errorDomain, errorMessage);
      }
   }

   @Override
   public void onAdFailedToShow(String errorMessage) {
      switch (this.kind) {
         case 1:
            Bundle bundle = new Bundle();
            bundle.putString("result", "show_failed");
            bundle.putString("message", errorMessage);
            FirebaseAnalytics.getInstance(this.activity).logEvent("rewarded_ad_unlock_result", bundle);
            this.activity.setAdLoading(false);
            Toast.makeText(this.activity, "Failed to show rewarded ad.", 0).show();
            return;
         default:
            super.onAdFailedToShow(errorMessage);
      }
   }

   @Override
   public void onAdLoaded() {
      switch (this.kind) {
         case 0:
            if (this.activity.showWhenLoaded) {
               this.activity.logUnlockResult("loaded");
               // The flag is cleared before show so that a later load callback does not show the
               // ad a second time.
               this.activity.showWhenLoaded = false;
               this.activity.rewardedAd.show(this.activity, new GuideAdCallback(this.activity, 1), "unlock_video_call");
            }
            return;
         default:
            super.onAdLoaded();
      }
   }

   @Override
   public void onAdShowedFullScreenContent() {
      switch (this.kind) {
         case 1:
            this.activity.logUnlockResult("shown");
            return;
         default:
            super.onAdShowedFullScreenContent();
      }
   }
}
