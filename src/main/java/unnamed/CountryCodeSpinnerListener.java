/*
 * Handles a country being picked in the deactivation screen's spinner. The chosen PhoneNumber item
 * gets its numeric calling code from its region and becomes the activity's current number. The
 * code field then shows that code with a plus sign. The phone input's formatting watcher is
 * swapped for one matching the new region, and focus moves to that input. The Box is shared with
 * the creator of this listener, so it always holds whichever watcher is currently attached.
 */
package unnamed;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import kotlin.jvm.internal.Intrinsics;

import sk.talberel.videocall.activities.DeactivateAccountActivity;
import sk.talberel.videocall.models.PhoneNumber;

public final class CountryCodeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final DeactivateAccountActivity activity;
    /**
     * Mutable holder for the formatting watcher currently attached to the phone input, so the next
     * selection can detach it.
     */
    public final Box watcherHolder;

    public CountryCodeSpinnerListener(DeactivateAccountActivity deactivateAccountActivity, Box box) {
        this.activity = deactivateAccountActivity;
        this.watcherHolder = box;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        DeactivateAccountActivity deactivateAccountActivity = this.activity;
        DeactivateBinding deactivateBinding = deactivateAccountActivity.binding;
        // The binding is set up after construction; a selection arriving before that fails here
        // instead of with a plain NullPointerException.
        if (deactivateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object itemAtPosition = ((AppCompatSpinner) deactivateBinding.countrySpinner).getItemAtPosition(i);
        itemAtPosition.getClass();
        PhoneNumber phoneNumber = (PhoneNumber) itemAtPosition;
        // The spinner item itself is mutated. For example, a region code of "SK" resolves through
        // libphonenumber to 421, so the field below reads "+421".
        phoneNumber.setCountryCode(PhoneNumberUtil.getInstance().getCountryCodeForRegion(phoneNumber.getRegionCode()));
        deactivateAccountActivity.phoneNumber = phoneNumber;
        DeactivateBinding deactivateBinding2 = deactivateAccountActivity.binding;
        if (deactivateBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatEditText) deactivateBinding2.countryCodeInput).setText("+" + phoneNumber.getCountryCode());
        DeactivateBinding deactivateBinding3 = deactivateAccountActivity.binding;
        if (deactivateBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatEditText appCompatEditText = (AppCompatEditText) deactivateBinding3.phoneNumberInput;
        // The old watcher must be removed before a new one is added. Otherwise both would reformat
        // every edit using different regions.
        appCompatEditText.removeTextChangedListener((TextWatcher) this.watcherHolder.value);
        PhoneNumber phoneNumber2 = deactivateAccountActivity.phoneNumber;
        if (phoneNumber2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
            throw null;
        }
        PhoneNumberFormattingTextWatcher phoneNumberFormattingTextWatcher = new PhoneNumberFormattingTextWatcher(phoneNumber2.getRegionCode());
        // The new watcher is stored before it is attached, so the next selection removes exactly
        // this one.
        this.watcherHolder.value = phoneNumberFormattingTextWatcher;
        appCompatEditText.addTextChangedListener(phoneNumberFormattingTextWatcher);
        appCompatEditText.requestFocus();
    }

    /**
     * An empty selection leaves the current number, code text and watcher as they are.
     */
    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }
}
