/*
 * Signs a user in through the backend's verification flow, stores their number and region, then
 * drives DeactivateAccountActivity. A typed number that does not match is refused with a dialog,
 * and the backend user survives. The matching number deletes the user, signs out, clears the
 * stored number and region, and finishes with RESULT_OK.
 */
package sk.talberel.videocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import com.recommended.videocall.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import unnamed.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class DeactivateAccountActivityTest {
    private static final String PHONE = "+421905765432";

    @BeforeClass
    public static void startBackend() throws Exception {
        // Reuses a backend already running in this process and starts one only when none is
        // current.
        if (BackendServer.current() == null) {
            BackendServer.start(0);
        }
    }

    /**
     * Polls up to 1000 times, idling the main looper and sleeping 10 ms each round, about 10 s of
     * real time. A last idle delivers pending callbacks before the condition is asserted, so a
     * timeout fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * getResult throws if the task failed, so a rejected call fails the test here.
     */
    private static <T> T result(Task<T> task) throws InterruptedException {
        await(task::isComplete);
        return task.getResult();
    }

    @Test
    public void deactivationNeedsTheVerifiedNumberAndClearsTheStoredState() throws Exception {
        // a verified, signed-in user
        FirebaseFunctions functions = FirebaseFunctions.getInstance();
        result(functions.getHttpsCallable("sendVerificationCode").call(Collections.singletonMap("phoneNumber", PHONE)));
        Map<String, Object> code = new HashMap<>();
        code.put("phoneNumber", PHONE);
        // The code the backend generated for this number is read back from the backend itself.
        code.put("code", BackendServer.current().lastCode(PHONE));
        Object token = ((Map) result(functions.getHttpsCallable("verifyCode").call(code)).getData()).get("token");
        result(FirebaseAuth.getInstance().signInWithCustomToken((String) token));
        String uid = FirebaseAuth.getInstance().getUid();
        PreferencesHolder.getInstance().putString("my_phone_number", PHONE);
        PreferencesHolder.getInstance().putString("my_phone_number_region", "SK");

        DeactivateAccountActivity activity = Robolectric.setupActivity(DeactivateAccountActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The country code is prefilled from the stored region SK.
        assertEquals("+421", ((EditText) activity.findViewById(R.id.country_code_input)).getText().toString());
        EditText number = activity.findViewById(R.id.phone_number_input);

        number.setText("0905 111 222");
        activity.findViewById(R.id.deactivate_button).performClick();
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        // The refused attempt must not have reached the backend: the user still exists.
        assertNotNull(BackendServer.current().user(uid));

        refused.dismiss();
        // Under +421 this local form, without the leading 0 and the spaces, is the stored
        // +421905765432, whereas 0905 111 222 gives +421905111222.
        number.setText("0905 765 432");
        activity.findViewById(R.id.deactivate_button).performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(BackendServer.current().user(uid));
        assertNull(FirebaseAuth.getInstance().getUid());
        assertEquals("", PreferencesHolder.getInstance().getString("my_phone_number"));
        // The number is expected as an empty string, while the region key is removed entirely.
        assertFalse(PreferencesHolder.getInstance().preferences.contains("my_phone_number_region"));
    }
}
