package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.recommended.videocall.R;

import sk.talberel.videocall.activities.GuideActivity;
import sk.talberel.videocall.activities.IncomingCallActivity;
import sk.talberel.videocall.activities.PinActivity;
import sk.talberel.videocall.activities.PinAttemptsActivity;
import sk.talberel.videocall.activities.SettingsAppLockActivity;
import sk.talberel.videocall.activities.VerificationActivity;

/**
 * Back handling is chosen by kind; target must be the type that kind casts to, or the press throws
 * ClassCastException.
 */
public final class MultiStepBackCallback extends ViewEvent {
	public final int		kind;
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
					final NavigationController navigationController = (NavigationController) target;
					// Back is marked ignored before popping; if its own back callback is disabled,
					// the press exits instead of popping.
					navigationController.setIgnoreBack(true);
					if(navigationController.backCallback.isEnabled())
						navigationController.popStep();
					else
						navigationController.dispatcher.dispatchExit();
					break;
				}
			case 1:
				{
					final GuideActivity guideActivity = (GuideActivity) target;
					guideActivity.handled = false;
					final AuthManager authManager	 = guideActivity.authManager;
					// With a PIN set, leaving needs authentication; otherwise authState receives
					// TRUE and the guide closes.
					if(authManager.hasPin())
						authManager.requireAuth(guideActivity, new FullScreenCallback(this, 1));
					else {
						authManager.authState.post(Boolean.TRUE);
						guideActivity.finish();
					}
					break;
				}
			case 2:
				final IncomingCallActivity incomingCallActivity = (IncomingCallActivity) target;
				incomingCallActivity.finishCall(Boolean.TRUE);
				break;
			case 3:
				ImageListDialogFragment imageListDialogFragment = (ImageListDialogFragment) target;
				imageListDialogFragment.dismiss();
				break;
			case 4:
				BackPressedHandler module = (BackPressedHandler) target;
				module.invoke(this);
				break;
			case 5:
				final PinActivity pinActivity = (PinActivity) target;
				// The caller sees a cancelled result, not success.
				pinActivity.setResult(Activity.RESULT_CANCELED);
				pinActivity.finish();
				break;
			case 6:
				final PinAttemptsActivity pinAttemptsActivity = (PinAttemptsActivity) target;
				// Once attempts are exceeded, back re-enables PIN entry and shows the error
				// instead of closing.
				if(pinAttemptsActivity.attemptsState.attemptsExceeded) {
					pinAttemptsActivity.pinInput.setInputEnabled(true);
					pinAttemptsActivity.pinInput.showError(R.string.invalid_pin_attempts);
					pinAttemptsActivity.menu.removeItem(0);
					pinAttemptsActivity.attemptsState.reset();
					pinAttemptsActivity.attemptsState.reset();
					break;
				}
				pinAttemptsActivity.finish();
				break;
			case 7:
				final SettingsAppLockActivity settingsAppLockActivity = (SettingsAppLockActivity) target;
				if(settingsAppLockActivity.appLockHelper.isLockEnabled())
					settingsAppLockActivity.appLockHelper.requireAuth(settingsAppLockActivity, new FullScreenCallback(this, 2));
				else
					settingsAppLockActivity.finish();
				break;
			default:
				// Every kind outside 0 to 7 lands here, so target must be a VerificationActivity.
				VerificationActivity activity = (VerificationActivity) target;
				final BaseFragment fragment = activity.getNavigationController().findFragmentById(R.id.fragment_container);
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
					final NavigationController navigationController = activity.getNavigationController();
					navigationController.navigate(new NavigationAction(navigationController, null, -1, 0), false);
				}
				break;
		}
		return;
	}

	/**
	 * Unlike the other constructor, this one starts disabled and gets no presses until enabled.
	 */
	public MultiStepBackCallback(final Object module, final int i) {
		super(false);

		kind	 = i;
		target	= module;
	}
}
