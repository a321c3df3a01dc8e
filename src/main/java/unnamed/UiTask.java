package unnamed;

import android.app.Activity;

import com.recommended.videocall.R;

/**
 * Work posted to the UI thread; kind 24: the registration could not start offline, so the
 * verification (the callback's handler) shows that an internet connection is needed.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public UiTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        RegistrationCallback callback = (RegistrationCallback) target;
        Activity activity = (Activity) arg;
        ((VerificationHandler) callback.target).onVerificationError(activity.getString(R.string.verification_needs_internet));
    }
}
