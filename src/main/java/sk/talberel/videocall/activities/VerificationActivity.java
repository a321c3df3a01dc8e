package sk.talberel.videocall.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.functions.FirebaseFunctions;
import com.recommended.videocall.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import sk.talberel.videocall.models.PhoneNumber;
import unnamed.BaseActivity;
import unnamed.EnterPhoneNumberFragment;
import unnamed.MultiStepBackCallback;
import unnamed.PreferencesHolder;
import unnamed.VerificationCodeFragment;

/**
 * Phone-number verification, started for a result: the number is entered (EnterPhoneNumberFragment),
 * a code is sent to it and entered (VerificationCodeFragment), the user is signed in and registered
 * with the backend; the verified number is stored and handed back with RESULT_OK.
 */
public final class VerificationActivity extends BaseActivity {
    public static final String EXTRA_PHONE_NUMBER = "phone_number";

    public String verificationId;
    public PhoneNumber phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        String region = PreferencesHolder.getInstance().getString("my_phone_number_region");
        phoneNumber = new PhoneNumber(region.isEmpty() ? Locale.getDefault().getCountry() : region);
        if (savedInstanceState == null) {
            showFragment("fragment_enter_phone_number");
        }
        getOnBackPressedDispatcher().addCallback(this, new MultiStepBackCallback(8, this, true));
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    /** Shows a step by its tag; the code step first has the code sent to the number. */
    public void showFragment(String tag) {
        Fragment fragment;
        switch (tag) {
            case "fragment_verify_phone_number":
                fragment = new VerificationCodeFragment();
                sendCode();
                break;
            case "fragment_verification_complete":
                complete();
                return;
            default:
                fragment = new EnterPhoneNumberFragment();
                break;
        }
        if (fragment instanceof EnterPhoneNumberFragment) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment, tag)
                    .commitNow();
            return;
        }
        // A later step stacks on the number entry: back returns to it (MultiStepBackCallback).
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    /** Sends the code by SMS; the number it went to identifies the verification. */
    public void sendCode() {
        verificationId = null;
        Map<String, Object> data = new HashMap<>();
        data.put("phoneNumber", phoneNumber.getNumber());
        FirebaseFunctions.getInstance().getHttpsCallable("sendVerificationCode").call(data)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        verificationId = phoneNumber.getNumber();
                    } else {
                        Toast.makeText(this, R.string.verification_code_not_sent, Toast.LENGTH_LONG).show();
                    }
                });
    }

    /** The number is verified and registered: it is stored and handed back to the caller. */
    public void complete() {
        PreferencesHolder.getInstance().putString("my_phone_number", phoneNumber.getNumber());
        PreferencesHolder.instance.putString("my_phone_number_region", phoneNumber.getRegionCode());
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_PHONE_NUMBER, phoneNumber.getNumber()));
        finish();
    }
}
