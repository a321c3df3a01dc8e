/*
 * Holds view references for two layouts in one type. The number-entry fields are assigned from
 * outside. inflate builds the deactivation layout and fills only its five fields, leaving the
 * number-entry fields null. Every field is a plain View, so callers cast to the widget they need,
 * as CountrySelectedListener does with countryCode.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.recommended.videocall.R;

/**
 * View binding of the phone-number forms: the number-entry step of the verification
 * (fragment_enter_phone_number, filled in by EnterPhoneNumberFragment) and the deactivation screen
 * (activity_deactivate_account, inflate).
 */
public final class DeactivateBinding {
    public View root;
    // number entry
    public View ageConsentText;
    public View countryCode;
    public View countryList;
    public View phoneNumber;
    public View privacyPolicyText;
    public View verify;
    // deactivation
    public View countrySpinner;
    public View countryCodeInput;
    public View phoneNumberInput;
    public View deactivateButton;
    public View progressBar;

    public static DeactivateBinding inflate(LayoutInflater inflater) {
        DeactivateBinding binding = new DeactivateBinding();
        // With a null parent the root is not attached here, so the caller has to place it, for
        // example as the activity's content view.
        binding.root = inflater.inflate(R.layout.activity_deactivate_account, null, false);
        // findViewById returns null when the layout lacks the id, and that null is stored as is.
        binding.countrySpinner = binding.root.findViewById(R.id.country_spinner);
        binding.countryCodeInput = binding.root.findViewById(R.id.country_code_input);
        binding.phoneNumberInput = binding.root.findViewById(R.id.phone_number_input);
        binding.deactivateButton = binding.root.findViewById(R.id.deactivate_button);
        binding.progressBar = binding.root.findViewById(R.id.progress_bar);
        return binding;
    }
}
