/*
 * onCreate fills the country spinner with PhoneNumber's supported regions, selects the stored
 * region and attaches a CountryCodeSpinnerListener for later picks. The deactivate button gets a
 * ClickDispatcher with case 3, this activity and the stored phone number, which is read once at
 * creation.
 */
package sk.talberel.videocall.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;

import sk.talberel.videocall.models.PhoneNumber;
import unnamed.BaseActivity;
import unnamed.Box;
import unnamed.ClickDispatcher;
import unnamed.CountryCodeSpinnerListener;
import unnamed.DeactivateBinding;
import unnamed.PreferencesHolder;

/**
 * Account deactivation: the user types the verified number again (country picked from the list)
 * and the account is deleted at the backend; the stored verification is then cleared.
 */
public final class DeactivateAccountActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public DeactivateBinding binding;
    public PhoneNumber phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeactivateBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        PreferencesHolder preferences = PreferencesHolder.getInstance();
        ArrayList<PhoneNumber> regions = PhoneNumber.getSupportedRegions();
        ArrayAdapter<PhoneNumber> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, regions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        AppCompatSpinner spinner = (AppCompatSpinner) binding.countrySpinner;
        spinner.setAdapter(adapter);
        // getRegionIndex maps the stored region to a position in regions. phoneNumber is set from
        // that position before any listener is attached, so it holds a region even if the user
        // never touches the spinner.
        int selected = PhoneNumber.getRegionIndex(regions, preferences.getString("my_phone_number_region"));
        phoneNumber = regions.get(selected);
        spinner.setSelection(selected);
        spinner.setOnItemSelectedListener(new CountryCodeSpinnerListener(this, new Box(0)));
        binding.deactivateButton.setOnClickListener(new ClickDispatcher(3, this, preferences.getString("my_phone_number")));
    }
}
