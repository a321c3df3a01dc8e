package unnamed;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.lang.ref.WeakReference;

import sk.talberel.videocall.activities.VerificationActivity;

/**
 * The verification's sign-in step as its listeners see it: the screen (held weakly), where an
 * error goes and where the registration's result goes (resultCallback).
 */
public final class VerificationHandler {
    public final WeakReference activityRef;
    public final VerificationCodeFragment fragment;
    public final RegistrationCallback resultCallback = new RegistrationCallback(this, 0);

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

    /**
     * Goes on with the registration of the signed-in user with the given push token; without one
     * (it could not be had) the user is registered with an empty token.
     */
    public void submitPushToken(String pushToken) {
        VerificationActivity activity = (VerificationActivity) activityRef.get();
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (activity == null || user == null) {
            return;
        }
        user.getIdToken(false).addOnCompleteListener(new VerificationTaskListener(this, user,
                activity.getPhoneNumber().getNumber(), pushToken == null ? "" : pushToken, 0));
    }
}
