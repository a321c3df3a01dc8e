package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import org.json.JSONArray;
import org.json.JSONObject;

import sk.talberel.videocall.GooglePlayApp;
import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.api.ApiResponse;
import sk.talberel.videocall.models.AREffect;
import sk.talberel.videocall.models.FileMessage;
import sk.talberel.videocall.models.LocalNotification;
import sk.talberel.videocall.models.ScheduledCall;
import sk.talberel.videocall.ui.activities.MainActivity;

/**
 * One Task listener whose action depends on kind. Target and argument must have the types the
 * matching case casts to, or onComplete throws ClassCastException. Any kind outside 0–6 runs the
 * default case.
 */
public final class CompletionDispatcher implements OnCompleteListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CompletionDispatcher(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onComplete(final Task task) {
        switch (this.kind) {
            case 0: {
                final RegistrationFragment registrationFragment = (RegistrationFragment)this.target;
                final String phoneNumber = (String)this.argument;
                // On success the number is kept on the host activity for the code-entry screen. On
                // failure an analytics event is logged before the fragment is told.
                if (task.isSuccessful()) {
                    registrationFragment.getHostActivity().phoneNumber = phoneNumber;
                    registrationFragment.getHostActivity().showFragment("fragment_enter_code");
                    return;
                }
                final Bundle bundle = new Bundle();
                bundle.putString("result", "euro_sms_send_failed");
                FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("sms_request_result", bundle);
                registrationFragment.onSmsRequestFailed();
                break;
            }
            case 1: {
                ((ResultHandler)this.target).handle((Intent)this.argument);
                break;
            }
            case 2: {
                final VerificationHandler screen = (VerificationHandler)this.target;
                final VerificationActivity verificationActivity = (VerificationActivity)this.argument;
                // A failed task and a successful one with null data both report a null error
                // message.
                if (task.isSuccessful() && ((HttpsCallableResult)task.getResult()).getData() != null) {
                    try {
                        // The token is the "token" field of the result data rendered as JSON. Any
                        // exception from here through starting the sign-in is reported as a parse
                        // error.
                        final String string = new JSONObject(((HttpsCallableResult)task.getResult()).getData().toString()).getString("token");
                        final FirebaseAuth instance = FirebaseAuth.getInstance();
                        Preconditions.checkNotEmpty(string);
                        // Binding to the activity drops the listener once the activity stops. The
                        // sign-in result goes to TaskCompletionHandler with kind 2.
                        instance.signInWithCustomToken(string).addOnCompleteListener(verificationActivity, new TaskCompletionHandler(screen, 2));
                    }
                    catch (Exception ex) {
                        screen.onVerificationError("Error parsing custom token");
                    }
                }
                else {
                    screen.onVerificationError((String)null);
                }
                break;
            }
            case 3: {
                final FileMessage fileMessage = (FileMessage)this.target;
                final UploadCallback uploadCallback = (UploadCallback)this.argument;
                if (task.isSuccessful() && task.getResult() != null) {
                    try {
                        fileMessage.setDownloadUrl(URLEncoder.encode(((Uri)task.getResult()).toString(), "UTF-8"));
                        uploadCallback.onUploaded(fileMessage);
                    }
                    catch (UnsupportedEncodingException ex2) {
                        uploadCallback.onError("An error has occurred while uploading file. Please, try again.");
                    }
                }
                else {
                    uploadCallback.onError("An error has occurred while uploading file. Please, try again.");
                }
                break;
            }
            case 4: {
                final GooglePlayApp googlePlayApp = (GooglePlayApp)this.target;
                final Runnable runnable = (Runnable)this.argument;
                // On failure startupResult keeps its previous value, and the runnable runs in both
                // cases.
                if (task.isSuccessful()) {
                    googlePlayApp.startupResult = (StartupResult)task.getResult();
                }
                runnable.run();
                break;
            }
            case 5: {
                final MainActivity mainActivity = (MainActivity)this.target;
                final Function0 callback = (Function0)this.argument;
                final PreferencesHolder preferences = PreferencesHolder.getInstance();
                // Each setting below has its own try block, so a missing or malformed key skips
                // only that setting and the rest are still stored.
                if (task.isSuccessful()) {
                    final JsonObject data = ((ApiResponse)task.getResult()).getData();
                    // A notification is marked as changed when a stored one of the same type was changed or differs from it
                    try {
                        final JSONArray storedNotifications = preferences.getJsonArray("local_notifications");
                        final JSONArray jsonArray = new JSONArray();
                        final JSONObject jsonObject = new JSONObject(data.get("local_notifications").getAsString());
                        final JSONArray jsonArray2 = jsonObject.getJSONArray("notifications");
                        final int length = jsonArray2.length();
                        for (int i = 0; i < length; ++i) {
                            final LocalNotification localNotification = new LocalNotification();
                            localNotification.parseJSON(jsonArray2.getJSONObject(i));
                            // Each new notification is checked against every stored one, so a
                            // match on any stored entry marks it changed. A changed flag already
                            // stored carries over.
                            for (int length2 = storedNotifications.length(), j = 0; j < length2; ++j) {
                                final LocalNotification localNotification2 = new LocalNotification();
                                localNotification2.parseJSON(storedNotifications.getJSONObject(j));
                                if (Intrinsics.areEqual(localNotification2.getType(), localNotification.getType()) && (localNotification2.isChanged() || !localNotification.equals(localNotification2))) {
                                    localNotification.setChanged(true);
                                }
                            }
                            jsonArray.put(localNotification.toJSON());
                        }
                        // This replaces the stored list as a whole, so stored types absent from
                        // the response are dropped. An exception anywhere above leaves the old
                        // list in place.
                        preferences.putJsonArray("local_notifications", jsonArray);
                    }
                    catch (Exception ex3) {}
                    try {
                        preferences.putString("subscription_ids", data.get("subscription_ids").getAsString());
                    }
                    catch (Exception ex4) {}
                    try {
                        final int frequency = data.get("boot_interstitial_ad_frequency").getAsInt();
                        final SharedPreferences.Editor editor = preferences.editor;
                        editor.putInt("boot_interstitial_ad_frequency", frequency);
                        editor.commit();
                    }
                    catch (Exception ex5) {}
                    try {
                        final int interval = data.get("ar_effect_ad_interval").getAsInt();
                        final SharedPreferences.Editor editor = preferences.editor;
                        editor.putInt("ar_effect_ad_interval", interval);
                        editor.commit();
                    }
                    catch (Exception ex6) {}
                    try {
                        preferences.putString("eurosms_codes", data.get("eurosms_codes").getAsString());
                    }
                    catch (Exception ex7) {}
                    try {
                        preferences.putString("menu_item_1", data.get("menu_item_1").getAsString());
                        preferences.putString("menu_item_2", data.get("menu_item_2").getAsString());
                    }
                    catch (Exception ex8) {}
                    try {
                        final boolean gamezopEnabled = data.get("gamezop_enabled").getAsBoolean();
                        final SharedPreferences.Editor editor = preferences.editor;
                        editor.putBoolean("gamezop_enabled", gamezopEnabled);
                        editor.commit();
                    }
                    catch (Exception ex9) {}
                    try {
                        final String arEffects = data.get("ar_effects").getAsJsonArray().toString();
                        // Effects are saved before the archive URL is read, so a missing
                        // zip_effects_url still keeps the new effects but starts no download.
                        AREffect.Companion.save(arEffects);
                        final String zipEffectsUrl = data.get("zip_effects_url").getAsString();
                        EffectArchiveLoader.download(mainActivity, zipEffectsUrl);
                    }
                    catch (Exception ex10) {}
                    try {
                        final boolean showEffectButton = data.get("show_effect_button_in_main").getAsBoolean();
                        final SharedPreferences.Editor editor = PreferencesHolder.instance.editor;
                        // Stored under a key that differs from the response key.
                        editor.putBoolean("show_effect_button", showEffectButton);
                        editor.commit();
                    }
                    catch (Exception ex11) {}
                }
                // Written, and the callback invoked, even when the task failed, so a failed fetch
                // also counts as the last update time.
                final long currentTimeMillis = System.currentTimeMillis();
                final SharedPreferences.Editor editor = preferences.editor;
                editor.putLong("last_settings_update_time", currentTimeMillis);
                editor.commit();
                callback.invoke();
                break;
            }
            case 6: {
                final ScheduledCallsViewModel viewModel = (ScheduledCallsViewModel)this.target;
                final ScheduledCall scheduledCall = (ScheduledCall)this.argument;
                if (task.isSuccessful()) {
                    final ScheduledCallEntry entry = scheduledCall.getScheduledCall();
                    final ScheduledCallEntry updatedCall = entry.copy(entry.id, entry.time, entry.reminderDate, entry.note, true, entry.canEdit);
                    final CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveScheduledCallTask(viewModel, updatedCall, null, 1));
                }
                // Cleared on both success and failure, while the save launched above may still be
                // running.
                viewModel.requestInProgress = false;
                break;
            }
            default: {
                // Drops the completion source from the owner once the task is done, whatever its
                // outcome.
                final ads_mobile_sdk.lc3 taskOwner = (ads_mobile_sdk.lc3)this.target;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.argument;
                synchronized (taskOwner.f) {
                    taskOwner.e.remove(taskCompletionSource);
                }
            }
        }
    }
}
