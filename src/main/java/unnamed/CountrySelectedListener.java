/*
 * A country chosen in the spinner arrives as a PhoneNumber item, and libphonenumber supplies its
 * numeric calling code from its region. The same object is then stored in the shared box and on
 * the verification activity. Its code, with a plus, is written into the fragment's country code
 * field. Box, activity and spinner item all hold one instance, so a later change to it shows in
 * all three.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.models.PhoneNumber;

/**
 * A country was picked on the number-entry step: it becomes the verification's phone number (in
 * the shared box too) and its calling code is shown.
 */
public final class CountrySelectedListener implements AdapterView.OnItemSelectedListener {
    public final Box box;
    public final EnterPhoneNumberFragment fragment;
    public final VerificationActivity activity;

    public CountrySelectedListener(Box box, EnterPhoneNumberFragment fragment, VerificationActivity activity) {
        this.box = box;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        PhoneNumber phoneNumber = (PhoneNumber) parent.getItemAtPosition(position);
        // libphonenumber maps a region to its calling code, for example "SK" to 421, and returns 0
        // for a region it does not know.
        phoneNumber.setCountryCode(PhoneNumberUtil.getInstance().getCountryCodeForRegion(phoneNumber.getRegionCode()));
        box.value = phoneNumber;
        activity.phoneNumber = phoneNumber;
        ((AppCompatEditText) fragment.binding.countryCode).setText(phoneNumber.countryCodeWithPlus());
    }

    /**
     * Nothing is cleared here, so the previous choice stays in the box and on the activity.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
