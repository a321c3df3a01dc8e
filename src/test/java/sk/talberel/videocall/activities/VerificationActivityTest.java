/*
 * Drives phone verification against a local BackendServer that is started once for the class. The
 * helper enterNumber builds the activity, picks a region in the country spinner, types a number
 * and presses verify. The helper await polls a condition while running the main looper, because
 * the backend answers asynchronously. Tests read the code the backend sent for a number, submit
 * it, and check the result intent, the stored number and region, and the backend account of the
 * signed-in Firebase user. Others cover losing the network before submitting, back navigation
 * between the two steps, and numbers refused before anything is sent.
 */
package sk.talberel.videocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.recommended.videocall.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import sk.talberel.videocall.models.PhoneNumber;
import unnamed.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class VerificationActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // The server is started only when none is running, so one server is shared by every test
        // in this process.
        if (BackendServer.current() == null) {
            BackendServer.start(0);
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds with a 10 ms sleep each wait about 10 seconds plus looper time. The
        // final idle and assert run either way, so a condition still false at the limit fails the
        // test.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static VerificationActivity enterNumber(String region, String number) {
        VerificationActivity activity = Robolectric.setupActivity(VerificationActivity.class);
        Spinner countries = activity.findViewById(R.id.country_list);
        // The spinner position comes from the supported region list, so the test does not depend
        // on where a region sits in that list.
        countries.setSelection(PhoneNumber.getRegionIndex(PhoneNumber.getSupportedRegions(), region));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.phone_number)).setText(number);
        activity.findViewById(R.id.verify).performClick();
        // Idling runs the work posted by the selection and the verify click before the activity is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aValidNumberVerifiesAndTheCallerGetsItStored() throws Exception {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.recommended.videocall.firebaseinitprovider");
        VerificationActivity activity = enterNumber("SK", "0905 123 456");
        // Region "SK" gives country code 421.
        assertEquals(421, activity.getPhoneNumber().getCountryCode());
        // the code step: the backend sent the code by SMS
        await(() -> activity.verificationId != null);
        // With region SK, "0905 123 456" becomes "+421905123456": spaces are dropped and the
        // leading 0 is replaced by +421. That full form is the key for the code the backend sent.
        String code = BackendServer.current().lastCode("+421905123456");
        assertNotNull(code);
        ((EditText) activity.findViewById(R.id.code_input)).setText(code);
        activity.findViewById(R.id.submit_button).performClick();

        // Submitting the code ends in the activity finishing, and its result carries the number in
        // international form.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("+421905123456", shadowOf(activity).getResultIntent().getStringExtra(VerificationActivity.EXTRA_PHONE_NUMBER));
        assertEquals("+421905123456", PreferencesHolder.getInstance().getString("my_phone_number"));
        assertEquals("SK", PreferencesHolder.getInstance().getString("my_phone_number_region"));
        // registered with the backend under the signed-in account, with the user's public key
        JsonObject account = BackendServer.current().user(FirebaseAuth.getInstance().getUid());
        assertEquals(PreferencesHolder.getInstance().getString("publicKey"), account.get("publicKey").getAsString());
        assertFalse(account.get("publicKey").getAsString().isEmpty());
    }

    @Test
    public void aSecondVerificationRegistersWithItsOwnAccount() throws Exception {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.recommended.videocall.firebaseinitprovider");
        // Each row holds a region, the number as typed, and its full international form used to
        // fetch the code; for example, US "201 555 0123" becomes "+12015550123".
        for (String[] number : new String[][]{{"SK", "0905 123 456", "+421905123456"}, {"US", "201 555 0123", "+12015550123"}}) {
            VerificationActivity activity = enterNumber(number[0], number[1]);
            await(() -> activity.verificationId != null);
            ((EditText) activity.findViewById(R.id.code_input)).setText(BackendServer.current().lastCode(number[2]));
            activity.findViewById(R.id.submit_button).performClick();
            await(activity::isFinishing);
        }
        // The second verification overwrites the stored number, and the account under the now
        // signed-in uid carries that second number.
        assertEquals("+12015550123", PreferencesHolder.getInstance().getString("my_phone_number"));
        JsonObject account = BackendServer.current().user(FirebaseAuth.getInstance().getUid());
        assertEquals("+12015550123", account.get("phoneNumber").getAsString());
        assertEquals(PreferencesHolder.getInstance().getString("publicKey"), account.get("publicKey").getAsString());
    }

    @Test
    public void offlineTheRegistrationIsNotSentAndTheCodeStepSaysSo() throws Exception {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.recommended.videocall.firebaseinitprovider");
        VerificationActivity activity = enterNumber("SK", "0905 123 457");
        await(() -> activity.verificationId != null);
        ((EditText) activity.findViewById(R.id.code_input)).setText(BackendServer.current().lastCode("+421905123457"));
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity manager report no connection. This happens
        // after the code has arrived, so only the submit step is offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.submit_button).performClick();

        EditText code = activity.findViewById(R.id.code_input);
        await(() -> code.getError() != null);
        // Going offline shows the internet message as the code field's error, and the screen stays
        // open.
        assertEquals(activity.getString(R.string.verification_needs_internet), code.getError().toString());
        assertFalse(activity.isFinishing());
        // Nothing was stored, so the number reads as an empty string.
        assertEquals("", PreferencesHolder.getInstance().getString("my_phone_number"));
    }

    @Test
    public void backOnTheCodeStepReturnsToTheNumberAndBackThereLeaves() throws Exception {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.recommended.videocall.firebaseinitprovider");
        VerificationActivity activity = enterNumber("SK", "0905 123 456");
        // After enterNumber with a valid number, the code step is showing.
        assertNotNull(activity.findViewById(R.id.code_input));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The first back press returns to the number step, where the verify button exists again;
        // the second press finishes the screen.
        assertNotNull(activity.findViewById(R.id.verify));
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyOrInvalidNumberIsRefusedWithItsMessage() {
        // An empty number is refused with the phone_number_empty error.
        VerificationActivity activity = enterNumber("SK", "");
        EditText number = activity.findViewById(R.id.phone_number);
        assertEquals(activity.getString(R.string.phone_number_empty), number.getError());

        // "12345" with region SK is refused with the phone_number_format message instead.
        number.setText("12345");
        activity.findViewById(R.id.verify).performClick();
        assertEquals(activity.getString(R.string.phone_number_format), number.getError());
        // still on the number step, nothing sent or stored
        assertNotNull(activity.findViewById(R.id.verify));
        assertFalse(activity.isFinishing());
        assertEquals("", PreferencesHolder.getInstance().getString("my_phone_number"));
    }
}
