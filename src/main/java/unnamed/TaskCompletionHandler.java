package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.recommended.videocall.R;

import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONException;

import sk.talberel.videocall.activities.DeactivateAccountActivity;
import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.api.ApiResponse;

/**
 * One listener for several callbacks, selected by type. The target must be the class that type
 * expects, or the cast throws ClassCastException.
 */
public final class TaskCompletionHandler implements OnCompleteListener {

    public final int type;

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
                BanCheckCallback callback = (BanCheckCallback) target;
                // getClass() acts as a null check and throws NullPointerException for a null task.
                task.getClass();
                String reason = null;
                // is_banned false gives true with a null reason; true gives "banned". A
                // JSONException leaves true with no reason. A failed task gives "network_error".
                if (task.isSuccessful()) {
                    verification = true;
                    try {
                        ApiResponse response = (ApiResponse) task.getResult();
                        verification = !response.getData().get("is_banned").asBoolean();
                        reason = !verification ? "banned" : null;
                    } catch (Exception e) {
                        // only a JSONException from reading the flag is ignored
                        if (!(e instanceof JSONException)) {
                            throw e;
                        }
                    }
                } else {
                    reason = "network_error";
                }

                callback.invoke(verification, reason);
                break;
            case 1:
                DeactivateAccountActivity activity = (DeactivateAccountActivity) target;
                task.getClass();
                boolean isSuccessful = task.isSuccessful();
                // Posts the outcome to the UI thread.
                activity.runOnUiThread(new ActivityRunnable(2, activity, isSuccessful));
                break;
            case 2:
                VerificationHandler entry = (VerificationHandler) target;
                // If the activity is no longer available, the result is dropped.
                Context context = (VerificationActivity) entry.activityRef.get();
                if (context != null) {
                    if (task.isSuccessful()) {
                        SignedInUser token = ((SignInResult) task.getResult()).user;
                        // Sign-in without a user is reported as an error with no message.
                        if (token == null) {
                            entry.onVerificationError(null);
                        } else {
                            FirebaseMessaging instance;
                            synchronized (FirebaseMessaging.class) {
                                instance = FirebaseMessaging.getInstance(AppHandle.getDefault());
                            }
                            Task onSuccessTask;
                            // When instance.e.k() is true, the token task fails at once with
                            // IllegalStateException.
                            if (instance.e.k()) {
                                onSuccessTask = Tasks.forException(new IllegalStateException("API disabled. Please use {@link #register()} instead or enable this API by removing {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} from your app's manifest."));
                            } else {
                                InstanceIdProvider tokenRegistrar = instance.b;
                                if (tokenRegistrar != null) {
                                    FirebaseInstanceId iid = ((InstanceIdBridge) tokenRegistrar).instanceId;
                                    // Uses the cached instance-ID token if present; otherwise
                                    // requests one for the default sender id.
                                    String cachedToken = iid.f();
                                    if (cachedToken != null) {
                                        onSuccessTask = Tasks.forResult(cachedToken);
                                    } else {
                                        AppHandle application = iid.b;
                                        FirebaseInstanceId.c(application);
                                        String authorizedEntity = SenderIds.defaultSenderId(application);
                                        onSuccessTask = iid.e(authorizedEntity).continueWith(TaskContinuations.TOKEN);
                                    }
                                } else {
                                    // Without a registrar, the token is fetched on instance.h and
                                    // delivered through the TaskCompletionSource.
                                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                                    instance.h.execute(new MessagingRunnable(26, instance, taskCompletionSource));
                                    onSuccessTask = taskCompletionSource.getTask();
                                }
                            }
                            onSuccessTask.addOnCompleteListener(new TokenCompletionHandler(0, entry, context, token));
                        }
                    } else if (task.getException() instanceof InvalidCodeException) {
                        entry.onVerificationError(context.getString(R.string.verification_code_invalid));
                    } else {
                        entry.onVerificationError(null);
                    }
                }
                break;
            case 3:
                EnterPhoneNumberFragment fragment = (EnterPhoneNumberFragment) target;
                task.getClass();
                // Success launches the hint picker. Failure shows the keyboard so the number can
                // be typed instead.
                if (task.isSuccessful()) {
                    IntentSenderLauncher launcher = fragment.resultLauncher;
                    Object result = task.getResult();
                    result.getClass();
                    PendingIntent pendingIntent = (PendingIntent) result;
                    IntentSender hintPickerIntent = pendingIntent.getIntentSender();
                    hintPickerIntent.getClass();
                    SenderRequest options = new SenderRequest(hintPickerIntent, null, 0, 0);
                    launcher.launch(options, null);
                } else {
                    AppCompatEditText editText = (AppCompatEditText) ((DeactivateBinding) fragment.binding).inputField;
                    InputMethodManager systemService = (InputMethodManager) editText.getContext().getSystemService("input_method");
                    if (systemService != null) {
                        // 1 is InputMethodManager.SHOW_IMPLICIT.
                        systemService.showSoftInput(editText, 1);
                    }
                }
                break;
            case 4:
                CallSession callSession = (CallSession) target;
                task.getClass();
                if (task.isSuccessful()) {
                    CallableResult info = (CallableResult) task.getResult();
                    Object data = info.data;
                    Map info2 = data instanceof Map ? (Map) data : null;
                    if (info2 != null) {
                        Object token2 = info2.get("token");

                        String token = token2 instanceof String ? (String) token2 : null;
                        // Without a non-empty string token, the session is left unchanged.
                        if (token != null && token.length() != 0) {
                            int default_length;
                            // A missing or non-Integer length falls back to 3600 s for premium and
                            // 600 s otherwise.
                            if (PremiumStatus.isPremium()) {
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

                            // Stored in milliseconds: 600 becomes 600000. The long cast keeps
                            // large values from overflowing int.
                            callSession.maxCallLengthMillis = ((long) default_length) * 1000;
                            callSession.tokenState.update(token);
                        }
                    }
                }
                break;
            case 5:
                WakefulIntents.complete((Intent) target);
                break;
            case 6:
                ((PendingResult) target).completionSource.trySetResult(null);
                break;
            default:
                ((ScheduledFuture) target).cancel(false);
                break;
        }
    }
}
