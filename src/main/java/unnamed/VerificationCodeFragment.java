/*
 * The code-entry step of phone verification. The submit button's clicks go through
 * ClickDispatcher. verifyCode sends the activity's verification id and enteredCode to the
 * verifyCode callable function, and a token in the reply is used to sign in with FirebaseAuth.
 * Failures go through VerificationHandler, which logs them and, while the fragment is still added,
 * calls showError to re-enable the button and show the message on the code field or as a toast.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import com.recommended.videocall.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import sk.talberel.videocall.activities.VerificationActivity;

/**
 * The code step of the verification: the code sent by SMS is checked at the backend, which answers
 * with a sign-in token; signing in with it (TaskCompletionHandler 2) completes the verification.
 */
public final class VerificationCodeFragment extends BaseFragment {
    /**
     * verifyCode sends this value as it stands, so it must hold the typed code before verifyCode
     * runs; a null is sent as null.
     */
    public String enteredCode;
    /**
     * Set in onCreateView and null before that, so getBinding and showError need the view to have
     * been created.
     */
    private Binding binding;

    public static final class Binding {
        public View codeInput;
        public View submitButton;
    }

    public Binding getBinding() {
        return binding;
    }

    /**
     * VerificationHandler passes either "invalid_code" or "sign_in_failed" as the reason; each
     * call writes one warning log and one analytics event.
     */
    public static void logFailure(String reason) {
        Log.w("Verification", "verification failed: " + reason);
        Analytics.logEvent("verification_failed");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_verification_code, container, false);
        binding = new Binding();
        // Both fields are typed as View, but showError casts them to EditText and MaterialButton,
        // so the layout must keep those widget types.
        binding.codeInput = view.findViewById(R.id.code_input);
        binding.submitButton = view.findViewById(R.id.submit_button);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.submitButton.setOnClickListener(new ClickDispatcher(1, this, requireActivity()));
    }

    /** Checks the entered code; a valid one signs the user in. */
    public void verifyCode() {
        VerificationActivity activity = (VerificationActivity) requireActivity();
        Map<String, Object> data = new HashMap<>();
        data.put("phoneNumber", activity.verificationId);
        data.put("code", enteredCode);
        VerificationHandler handler = new VerificationHandler(new WeakReference<>(activity), this);
        // The listener is bound to the activity, so it is removed when the activity stops and
        // never runs on a screen that has gone.
        FirebaseFunctions.getInstance().getHttpsCallable("verifyCode").call(data).addOnCompleteListener(activity, task -> {
            // A failed task or a reply that is not a Map leaves token null, so every failure
            // before sign-in ends in the invalid-code message.
            Object result = task.isSuccessful() ? task.getResult().getData() : null;
            Object token = result instanceof Map ? ((Map) result).get("token") : null;
            if (token == null) {
                // A non-null message makes VerificationHandler log "invalid_code" and show this
                // text as the code field's error.
                handler.onVerificationError(getString(R.string.verification_code_invalid));
                return;
            }
            // The cast expects the function to return the token as a String; any other type throws
            // ClassCastException here. The sign-in result goes to TaskCompletionHandler kind 2
            // with the same handler.
            FirebaseAuth.getInstance().signInWithCustomToken((String) token)
                    .addOnCompleteListener(activity, new TaskCompletionHandler(handler, 2));
        });
    }

    /** The code was refused or the sign-in failed: the user may try again. */
    public void showError(String message) {
        ((MaterialButton) binding.submitButton).setEnabled(true);
        ((MaterialButton) binding.submitButton).setText(R.string.verify);
        // A null message stands for a generic failure, so a toast is shown instead of an error on
        // the code field.
        if (message != null) {
            ((EditText) binding.codeInput).setError(message);
        } else {
            Toast.makeText(requireContext(), R.string.verification_failed, Toast.LENGTH_LONG).show();
        }
    }
}
