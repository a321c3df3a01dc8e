/*
 * Click listener that holds three untyped references and casts them according to kind. Kind 0
 * copies the typed phone number into a shared PhoneNumber and logs the outcome. It then either
 * sets an error on the input field or hides the keyboard and moves the verification activity to
 * the verify-number fragment. Any other kind hides the settings container and asks the consent
 * manager to request consent for the settings activity.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.recommended.videocall.R;

import sk.talberel.videocall.activities.SettingsActivity;
import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.models.PhoneNumber;

public final class OnClickActionListener implements View.OnClickListener {
    /**
     * Kind 0 expects first, second and third to be a Box holding a PhoneNumber, an
     * EnterPhoneNumberFragment and a VerificationActivity; other kinds expect a SettingsActivity,
     * a SettingsViewBinding and a ConsentManager, and wrong types throw ClassCastException on
     * click.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public OnClickActionListener(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Box phoneNumberRef = (Box) this.first;
                EnterPhoneNumberFragment enterPhoneNumberFragment = (EnterPhoneNumberFragment) this.second;
                VerificationActivity verificationActivity = (VerificationActivity) this.third;
                ((PhoneNumber) phoneNumberRef.value).setNumber(String.valueOf(((AppCompatEditText) enterPhoneNumberFragment.binding.phoneNumber).getText()));
                // The text is stored into the PhoneNumber first and then read back, so the checks
                // below see whatever setNumber kept.
                String number = ((PhoneNumber) phoneNumberRef.value).getNumber();
                // Emptiness is checked before format, so an empty field gets its own log value and
                // message and isValid is not called for it.
                if (number.length() == 0) {
                    EnterPhoneNumberFragment.logSubmitResult(verificationActivity, "empty");
                    DeactivateBinding binding = enterPhoneNumberFragment.binding;
                    ((AppCompatEditText) binding.phoneNumber).setError(enterPhoneNumberFragment.getString(R.string.phone_number_empty));
                    return;
                } else if (!((PhoneNumber) phoneNumberRef.value).isValid()) {
                    EnterPhoneNumberFragment.logSubmitResult(verificationActivity, "invalid_format");
                    DeactivateBinding binding2 = enterPhoneNumberFragment.binding;
                    ((AppCompatEditText) binding2.phoneNumber).setError(enterPhoneNumberFragment.getString(R.string.phone_number_format));
                    return;
                } else {
                    // Only a valid number hides the keyboard and switches fragment; both error
                    // paths leave the user on this screen with the field's error shown.
                    EnterPhoneNumberFragment.logSubmitResult(verificationActivity, "valid");
                    AppUtils3.hideKeyboard(verificationActivity);
                    verificationActivity.showFragment("fragment_verify_phone_number");
                    return;
                }
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.first;
                SettingsViewBinding settingsBinding = (SettingsViewBinding) this.second;
                ConsentManager consentManager = (ConsentManager) this.third;
                int i = SettingsActivity.initMarker;
                ((LinearLayout) settingsBinding.container).setVisibility(8);
                // The result listener is given the same binding whose container was just hidden.
                ConsentResultListener consentListener = new ConsentResultListener(settingsBinding, 3);
                consentManager.requestConsent(settingsActivity, consentListener);
                return;
        }
    }
}
