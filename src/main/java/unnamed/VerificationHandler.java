package unnamed;

import java.lang.ref.WeakReference;

/**
 * The verification's sign-in step as its listeners see it: the screen (held weakly) and where an
 * error goes.
 */
public final class VerificationHandler {
    public final WeakReference activityRef;
    public final VerificationCodeFragment fragment;

    public VerificationHandler(WeakReference activityRef, VerificationCodeFragment fragment) {
        this.activityRef = activityRef;
        this.fragment = fragment;
    }

    /** A null message stands for a generic failure. */
    public void onVerificationError(String message) {
        VerificationCodeFragment.logFailure(message == null ? "sign_in_failed" : "invalid_code");
        if (fragment.isAdded()) {
            fragment.showError(message);
        }
    }
}
