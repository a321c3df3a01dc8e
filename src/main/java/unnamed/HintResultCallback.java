/*
 * Receives the outcome of the phone-number hint picker and, when the user picked a number, has the
 * sign-in client read it from the returned intent and writes it into the fragment's number field.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.ApiException;

/**
 * The phone-number hint picker answered: a chosen number goes into the number field.
 */
public final class HintResultCallback implements ActivityResultCallback<ActivityResult> {
    public final EnterPhoneNumberFragment fragment;

    public HintResultCallback(EnterPhoneNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled picker, or a fragment whose binding is already gone, leaves the field
        // untouched.
        if (result.getResultCode() != Activity.RESULT_OK || fragment.binding == null) {
            return;
        }
        try {
            // Throws ApiException when the data holds no number; the catch below keeps whatever is
            // already typed.
            String number = Identity.getSignInClient(fragment.requireActivity()).getPhoneNumberFromIntent(result.getData());
            ((AppCompatEditText) fragment.binding.phoneNumber).setText(number);
        } catch (ApiException e) {
            // no number chosen: the user types it
        }
    }
}
