/*
 * Dispatches the completion of a Play services Task according to the type code given at
 * construction. Each code fixes the runtime class expected of target: a ban check callback, the
 * account deactivation screen, a sign-in verification handler, the phone number entry screen, a
 * call session, a wakeful broadcast intent or a pending result. Any other code cancels a
 * ScheduledFuture. A mismatched target and type fails with a ClassCastException when the task
 * completes.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.recommended.videocall.R;

import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONException;

import sk.talberel.videocall.activities.DeactivateAccountActivity;
import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.api.ApiResponse;

public final class TaskCompletionHandler implements OnCompleteListener {

    /**
     * Selects the branch in onComplete and thereby the class that target is cast to.
     */
    public final int type;

    /**
     * Object acted on when the task completes; its class must match type.
     */
    public final Object target;

    public TaskCompletionHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        boolean verification = false;

        switch (type) {
            case 0:
                // Reports whether the user may proceed: true with no reason when not banned.
                BanCheckCallback callback = (BanCheckCallback) target;
                task.getClass();
                String reason = null;
                // Set to true before reading so that a JSONException while reading the flag leaves
                // the outcome allowed with no reason.
                if (task.isSuccessful()) {
                    verification = true;
                    try {
                        ApiResponse response = (ApiResponse) task.getResult();
                        // If is_banned is true, the callback receives (false, "banned").
                        verification = !response.getData().get("is_banned").getAsBoolean();
                        reason = !verification ? "banned" : null;
                    } catch (Exception e) {
                        // only a JSONException from reading the flag is ignored
                        if (!(e instanceof JSONException)) {
                            // Any other exception propagates out of onComplete.
                            throw e;
                        }
                    }
                } else {
                    // A failed task reports (false, "network_error").
                    reason = "network_error";
                }

                callback.invoke(verification, reason);
                break;
            case 1:
                // Passes only the success flag to a runnable on the UI thread.
                DeactivateAccountActivity activity = (DeactivateAccountActivity) target;
                task.getClass();
                boolean isSuccessful = task.isSuccessful();
                activity.runOnUiThread(new ActivityRunnable(2, activity, isSuccessful));
                break;
            case 2:
                VerificationHandler entry = (VerificationHandler) target;
                Context context = (VerificationActivity) entry.activityRef.get();
                // Does nothing when the activity reference no longer yields an activity.
                if (context != null) {
                    if (task.isSuccessful()) {
                        FirebaseUser token = ((AuthResult) task.getResult()).getUser();
                        // A successful sign-in without a user is reported as an error with no
                        // message.
                        if (token == null) {
                            entry.onVerificationError(null);
                        } else {
                            // The push token goes with the registration.
                            Task onSuccessTask = FirebaseMessaging.getInstance().getToken();
                            // Registration continues in another handler once the messaging token
                            // is available, with the signed-in user passed along.
                            onSuccessTask.addOnCompleteListener(new TaskCompletionHandler2(0, entry, context, token));
                        }
                    } else if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                        // Only invalid credentials get a specific message; other failures pass
                        // null.
                        entry.onVerificationError(context.getString(R.string.verification_code_invalid));
                    } else {
                        entry.onVerificationError(null);
                    }
                }
                break;
            case 3:
                EnterPhoneNumberFragment fragment = (EnterPhoneNumberFragment) target;
                task.getClass();
                // On success the task result is a PendingIntent, whose sender is launched through
                // the fragment's launcher.
                if (task.isSuccessful()) {
                    ActivityResultLauncher launcher = fragment.resultLauncher;
                    Object result = task.getResult();
                    result.getClass();
                    PendingIntent pendingIntent = (PendingIntent) result;
                    IntentSender hintPickerIntent = pendingIntent.getIntentSender();
                    hintPickerIntent.getClass();
                    IntentSenderRequest options = new IntentSenderRequest.Builder(hintPickerIntent).build();
                    launcher.launch(options, null);
                } else {
                    // On failure the keyboard is shown for manual phone number entry, if the input
                    // method service is available.
                    AppCompatEditText editText = (AppCompatEditText) ((DeactivateBinding) fragment.binding).phoneNumber;
                    InputMethodManager systemService = (InputMethodManager) editText.getContext().getSystemService("input_method");
                    if (systemService != null) {
                        systemService.showSoftInput(editText, 1);
                    }
                }
                break;
            case 4:
                CallSession callSession = (CallSession) target;
                task.getClass();
                if (task.isSuccessful()) {
                    HttpsCallableResult info = (HttpsCallableResult) task.getResult();
                    Object data = info.getData();
                    // Anything other than a non-empty string token leaves the session unchanged.
                    Map info2 = data instanceof Map ? (Map) data : null;
                    if (info2 != null) {
                        Object token2 = info2.get("token");

                        String token = token2 instanceof String ? (String) token2 : null;
                        if (token != null && token.length() != 0) {
                            int default_length;
                            // Call length is read in seconds from the premium or free key. A
                            // missing value, or one that is not an Integer, falls back to 3600 for
                            // premium and 600 for free.
                            if (PreferencesHolder.isPremium()) {
                                Object length = info2.get("callLengthPremium");
                                if (!(length instanceof Integer)) {
                                    length = null;
                                }
                                default_length = ((Integer) length) != null ? ((Number) length).intValue() : 3600;
                            } else {
                                Object length = info2.get("callLengthFree");
                                if (!(length instanceof Integer)) {
                                    length = null;
                                }
                                default_length = ((Integer) length) != null ? ((Number) length).intValue() : 600;
                            }

                            // Seconds become milliseconds in long arithmetic; 600 gives 600000.
                            // The limit is set before the token is published, so anything
                            // observing the token already sees it.
                            callSession.maxCallLengthMillis = ((long) default_length) * 1000;
                            callSession.tokenData.setValue(token);
                        }
                    }
                }
                break;
            case 5:
                // Releases the wake lock held for this broadcast intent.
                WakefulBroadcastReceiver.completeWakefulIntent((Intent) target);
                break;
            case 6:
                ((PendingResult) target).completionSource.trySetResult(null);
                break;
            // Codes 6 and above complete a pending result without a value; any other code cancels
            // the future without interrupting it if it is running.
            default:
                ((ScheduledFuture) target).cancel(false);
                break;
        }
    }
}
