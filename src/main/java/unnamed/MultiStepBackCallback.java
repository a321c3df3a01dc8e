/*
 * Routes a back press to one of several screens, picked by an integer kind that is fixed at
 * construction along with the object it acts on. handleOnBackPressed switches on kind and casts
 * target to the type that kind expects. Depending on the screen, it pops a fragment back stack,
 * dismisses a dialog, passes itself to a function, or finishes an activity, sometimes after an
 * interstitial ad. A kind paired with the wrong target type throws ClassCastException on the first
 * press, and the constructor chosen decides whether the callback starts enabled.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.recommended.videocall.R;

import kotlin.jvm.functions.Function1;

import sk.talberel.videocall.activities.GuideActivity;
import sk.talberel.videocall.activities.IncomingCallActivity;
import sk.talberel.videocall.activities.PinActivity;
import sk.talberel.videocall.activities.PinAttemptsActivity;
import sk.talberel.videocall.activities.SettingsAppLockActivity;
import sk.talberel.videocall.activities.VerificationActivity;

public final class MultiStepBackCallback extends OnBackPressedCallback {
	/**
	 * Selects the switch branch; 0 to 7 have their own cases and any other value falls to the
	 * verification branch.
	 */
	public final int		kind;
	/**
	 * Read only through the cast that kind selects, so its runtime type must match that branch.
	 */
	public final Object		target;

	// The flag is ignored; callbacks built this way always start enabled.
	public MultiStepBackCallback(final int i, final Object module, final boolean z) {
		super(true);

		kind	 = i;
		target	= module;
	}

	@Override
	public final void handleOnBackPressed() {
		switch(kind) {
			case 0:
				{
					final FragmentManager navigationController = (FragmentManager) target;
					// Pending transactions run before popping; with no step to pop this callback
					// steps aside, so the next press reaches the activity.
					navigationController.executePendingTransactions();
					if(navigationController.getBackStackEntryCount() > 0)
						navigationController.popBackStackImmediate();
					else
						setEnabled(false);
					break;
				}
			case 1:
				{
					final GuideActivity guideActivity = (GuideActivity) target;
					// Cleared before any ad is shown, so the activity's handled flag is false
					// whichever path follows.
					guideActivity.handled = false;
					final AppAds appAds	 = guideActivity.appAds;
					if(appAds.hasInterstitial())
						appAds.showInterstitial(guideActivity, new FullScreenCallback(this, 1));
					else {
						// Without an interstitial, the auth state is posted before the guide
						// closes, the same step the ad path hands off to its callback.
						appAds.authState.postValue(Boolean.TRUE);
						guideActivity.finish();
					}
					break;
				}
			case 2:
				final IncomingCallActivity incomingCallActivity = (IncomingCallActivity) target;
				// An incoming call screen treats back as ending the call, not just leaving the
				// screen.
				incomingCallActivity.finishCall(Boolean.TRUE);
				break;
			case 3:
				DialogFragment imageListDialogFragment = (DialogFragment) target;
				imageListDialogFragment.dismiss();
				break;
			case 4:
				Function1 module = (Function1) target;
				// The function gets this callback, so it can disable it or query its state.
				module.invoke(this);
				break;
			case 5:
				final PinActivity pinActivity = (PinActivity) target;
				// A canceled result lets the caller tell a back-out from a completed PIN entry.
				pinActivity.setResult(Activity.RESULT_CANCELED);
				pinActivity.finish();
				break;
			case 6:
				final PinAttemptsActivity pinAttemptsActivity = (PinAttemptsActivity) target;
				// In selection mode back leaves it (title, delete item and selection reset)
				// instead of closing.
				if(pinAttemptsActivity.adapter.selectionMode) {
					pinAttemptsActivity.titleBar.setDisplayHomeAsUpEnabled(true);
					pinAttemptsActivity.titleBar.setTitle(R.string.invalid_pin_attempts);
					pinAttemptsActivity.menu.findItem(0).setVisible(false);
					pinAttemptsActivity.adapter.reset();
					pinAttemptsActivity.adapter.reset();
					break;
				}
				pinAttemptsActivity.finish();
				break;
			case 7:
				final SettingsAppLockActivity settingsAppLockActivity = (SettingsAppLockActivity) target;
				// The interstitial, when available, runs before closing, and the finish is left to
				// the ad callback built with step 2.
				if(settingsAppLockActivity.appAds.hasInterstitial())
					settingsAppLockActivity.appAds.showInterstitial(settingsAppLockActivity, new FullScreenCallback(this, 2));
				else
					settingsAppLockActivity.finish();
				break;
			default:
				// Only the verification screen reaches this branch, so an unexpected kind is read
				// as that activity.
				VerificationActivity activity = (VerificationActivity) target;
				final Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
				// Back on the first step logs an exit and closes the whole screen.
				if(fragment instanceof EnterPhoneNumberFragment) {
					Bundle bundle = new Bundle();
					bundle.putString("step", "enter_phone_number");
					bundle.putBoolean("exited", true);
					FirebaseAnalytics.getInstance(activity).logEvent("verification_back_pressed", bundle);
					activity.finish();
				} else if(!(fragment instanceof VerificationStepFragment) && !(fragment instanceof OtherStepFragment)) {
					Bundle bundle = new Bundle();
					bundle.putString("step", "verify_phone_number");
					bundle.putBoolean("exited", false);
					FirebaseAnalytics.getInstance(activity).logEvent("verification_back_pressed", bundle);
					final FragmentManager navigationController = activity.getSupportFragmentManager();
					// Unlike case 0, the pop is asynchronous and is applied on the next
					// transaction pass.
					navigationController.popBackStack();
				}
				break;
		}
		return;
	}

	/**
	 * Starts disabled, so it takes no back presses until setEnabled(true) is called.
	 */
	public MultiStepBackCallback(final Object module, final int i) {
		super(false);

		kind	 = i;
		target	= module;
	}
}
