/*
 * Routes clicks from many screens through one View.OnClickListener. The kind fixed at construction
 * picks a branch, and target and payload are cast to the types that branch expects, so whoever
 * creates the listener must pass a matching pair. The list branches read the holder's
 * binding-adapter position, skip the click when it is -1, and hand the item to the adapter's
 * ItemEventSink. Other branches submit a verification code, delete the account through a callable
 * Firebase function, toggle dark mode, show an ad, dismiss a snackbar or end a call. Any throwable
 * is rethrown unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import com.recommended.videocall.R;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import sk.talberel.videocall.activities.DeactivateAccountActivity;
import sk.talberel.videocall.activities.InviteContactsActivity;
import sk.talberel.videocall.activities.SubscriptionFreeActivity;
import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.models.AREffect;
import sk.talberel.videocall.models.Chat;
import sk.talberel.videocall.models.PhoneNumber;
import sk.talberel.videocall.models.ScheduledCall;
import sk.talberel.videocall.models.drawer.BaseDrawerItem;
import sk.talberel.videocall.models.drawer.CustomDrawerItem;
import sk.talberel.videocall.models.drawer.DrawerBuilder;
import sk.talberel.videocall.ui.activities.VideoCallActivity;
import sk.talberel.videocall.ui.fragments.SettingsFragment;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Branch selector: 0 to 13 have their own branches, and any other value runs the default
     * call-ending branch.
     */
    public final int kind;
    /**
     * Cast by the chosen branch; a wrong type for the kind raises ClassCastException only when the
     * click happens.
     */
    public final Object target;
    public final Object payload;

    public ClickDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // kind selects which click action runs on target and payload
    @Override
    public final void onClick(View view) {
        // The try lets checked exceptions, such as JSONException from JSONObject.put in kind 3,
        // leave onClick, which declares none.
        try {
            int kind = this.kind;
            Object payload = this.payload;
            Object target = this.target;
            switch (kind) {
                // Chat list row: the listener receives event code 0 and the Chat at the holder's
                // position.
                case 0:
                    {
                        ChatsAdapter adapter = (ChatsAdapter) target;
                        RecyclerView.ViewHolder holder = (ChatViewHolder) payload;
                        ItemEventSink listener = adapter.listener;
                        int position = holder.getBindingAdapterPosition();
                        // -1 is RecyclerView.NO_POSITION, returned when the row has been removed
                        // or is not laid out yet; the click is then dropped.
                        if (position != -1) {
                            Chat chat = (Chat) adapter.getItem(position);
                            listener.onItemClick(0, chat);
                        }
                        return;
                    }
                // Verification form: clears any earlier error, stores the typed text in
                // enteredCode, and rejects an empty code with an inline error.
                case 1:
                    {
                        VerificationCodeFragment fragment = (VerificationCodeFragment) target;
                        VerificationActivity activity = (VerificationActivity) payload;
                        ((EditText) fragment.getBinding().codeInput).setError(null);
                        if ((fragment.enteredCode = ((EditText) fragment.getBinding().codeInput).getText().toString()).length() == 0) {
                            ((EditText) fragment.getBinding().codeInput).setError(fragment.getString(R.string.verification_code_empty));
                        } else {
                            String verificationId = activity.verificationId;
                            // The code is sent for checking only when the activity holds a
                            // non-empty verificationId; otherwise the failure is logged and a
                            // short toast is shown.
                            if (verificationId != null && verificationId.length() != 0) {
                                // The button is disabled and relabeled before verifyCode, so
                                // further taps cannot submit the code again.
                                Analytics.logEvent("verification_code_submitted");
                                ((MaterialButton) fragment.getBinding().submitButton).setEnabled(false);
                                ((MaterialButton) fragment.getBinding().submitButton).setText(fragment.getString(R.string.please_wait));
                                fragment.verifyCode();
                            } else {
                                VerificationCodeFragment.logFailure("no_verification_code");
                                Toast.makeText(activity,
                                        "Could not verify code. Please, try again or email us for help.", 0).show();
                            }
                        }
                        return;
                    }
                // Contact row: same position check as kind 0, but here target is the holder and
                // payload is the adapter.
                case 2:
                    {
                        RecyclerView.ViewHolder holder = (ContactViewHolder) target;
                        ClickableListAdapter adapter = (ClickableListAdapter) payload;
                        int position = holder.getBindingAdapterPosition();
                        if (position != -1) {
                            ItemEventSink listener = adapter.listener;
                            ContactItem item = (ContactItem) adapter.getItem(position);
                            listener.onItemClick(0, item);
                        }
                        return;
                    }
                // Account deactivation: the typed phone number must equal payload exactly, as
                // compared by Intrinsics.areEqual.
                case 3:
                    {
                        DeactivateAccountActivity activity = (DeactivateAccountActivity) target;
                        String expectedNumber = (String) payload;
                        PhoneNumber number = activity.phoneNumber;
                        number.setNumber(String.valueOf(((AppCompatEditText) activity.binding.phoneNumberInput).getText()));
                        if (Intrinsics.areEqual(activity.phoneNumber.getNumber(), expectedNumber)) {
                            // When offline, no request is sent and a long toast explains why.
                            if (Connectivity.isOnline()) {
                                ((Button) activity.binding.deactivateButton).setVisibility(8);
                                ((ProgressBar) activity.binding.progressBar).setVisibility(0);
                                // The callable function receives the signed-in user's uid under
                                // the key uid.
                                JSONObject object = new JSONObject();
                                object.put("uid", FirebaseAuth.getInstance().getUid());
                                // The result is handled by TaskCompletionHandler with code 1 on
                                // this activity.
                                FirebaseFunctions.getInstance().getHttpsCallable("deleteUser").call(object)
                                        .addOnCompleteListener(new TaskCompletionHandler(activity, 1));
                            } else {
                                Toast.makeText(activity, activity.getString(R.string.need_internet_to_deactivate), 1)
                                        .show();
                            }
                        } else {
                            // On a mismatch, a dialog with only an OK button is shown and nothing
                            // is deleted.
                            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                            dialog.setTitle(R.string.incorrect_number);
                            dialog.setMessage(R.string.incorrect_number_message);
                            dialog.setPositiveButton(android.R.string.ok, null);
                            dialog.show();
                        }
                        return;
                    }
                // Drawer entry: forwards the item's identifier; with no clickListener set, the
                // click does nothing.
                case 4:
                    {
                        DrawerAdapter adapter = (DrawerAdapter) target;
                        BaseDrawerItem item = (CustomDrawerItem) payload;
                        DrawerBuilder.DrawerItemClickListener clickListener = adapter.clickListener;
                        if (clickListener != null) {
                            clickListener.onClick(item.getIdentifier());
                        }
                        return;
                    }
                // Effect row: same position check as kind 0, passing the AREffect.
                case 5:
                    {
                        EffectsAdapter adapter = (EffectsAdapter) target;
                        RecyclerView.ViewHolder holder = (EffectViewHolder) payload;
                        ItemEventSink listener = adapter.listener;
                        int position = holder.getBindingAdapterPosition();
                        if (position != -1) {
                            AREffect effect = (AREffect) adapter.getItem(position);
                            listener.onItemClick(0, effect);
                        }
                        return;
                    }
                // Generic submit: the button is disabled and shows the please-wait text before
                // handler.submit runs, so it takes no further taps.
                case 6:
                    {
                        MaterialButton button = (MaterialButton) target;
                        SubmitHandler handler = (SubmitHandler) payload;
                        button.setEnabled(false);
                        button.setText(R.string.please_wait);
                        handler.submit();
                        return;
                    }
                // Invite row: the item comes from payload rather than from a position lookup, and
                // adapter.listener must be an InviteContactsActivity or the cast fails.
                case 7:
                    {
                        ClickableListAdapter adapter = (ClickableListAdapter) target;
                        ContactItem item = (ContactItem) payload;
                        ((InviteContactsActivity) adapter.listener).onItemClick(0, item);
                        return;
                    }
                // Message row: same position check as kind 0, delivering the MessageItem to the
                // adapter's listener.
                case 8:
                    {
                        ClickableListAdapter adapter = (ClickableListAdapter) target;
                        RecyclerView.ViewHolder holder = (MessageViewHolder) payload;
                        ItemEventSink fragment = adapter.listener;
                        int position = holder.getBindingAdapterPosition();
                        if (position != -1) {
                            MessageItem item = (MessageItem) adapter.getItem(position);
                            fragment.onItemClick(0, item);
                        }
                        return;
                    }
                // Scheduled call row: the call from payload goes straight to the target's sink
                // with event code 0.
                case 9:
                    {
                        ScheduledCallsHost adapter = (ScheduledCallsHost) target;
                        ScheduledCall call = (ScheduledCall) payload;
                        adapter.sink.onItemClick(0, call);
                        return;
                    }
                // Dark-mode row: flips the switch from its current state, so checked is the old
                // value and enabled is the new one.
                case 10:
                    {
                        SettingsFragment fragment = (SettingsFragment) target;
                        PreferencesHolder preferences = (PreferencesHolder) payload;
                        boolean checked = ((SwitchMaterial) fragment.binding.switchDarkMode).isChecked();
                        boolean enabled = !checked;
                        ((SwitchMaterial) fragment.binding.switchDarkMode).setChecked(enabled);
                        SharedPreferences.Editor editor = preferences.editor;
                        editor.putBoolean("dark_mode_enabled", enabled);
                        // commit writes synchronously, so the preference is stored before the
                        // night mode changes below.
                        editor.commit();
                        // Example: with the switch off, checked is false and enabled is true,
                        // giving mode 2 (MODE_NIGHT_YES); with the switch on, the result is mode 1
                        // (MODE_NIGHT_NO).
                        if (!checked) {
                            AppCompatDelegate.setDefaultNightMode(2);
                        } else {
                            AppCompatDelegate.setDefaultNightMode(1);
                        }
                        return;
                    }
                // Snackbar action: the caller's listener runs with the clicked view first, then
                // the bar is dismissed.
                case 11:
                    {
                        BaseTransientBottomBar bar = (Snackbar) target;
                        ((View.OnClickListener) payload).onClick(view);
                        // The action closes the bar (dispatchDismiss is the bar's own).
                        bar.dismiss();
                        return;
                    }
                // Ad gate: a loaded ad is shown with an AdCallbackDispatcher of code 1 handling
                // its callbacks; with no ad loaded, adFinished is set to true and the activity
                // closes at once.
                case 12:
                    {
                        AdManager adManager = (AdManager) target;
                        Activity activity = (SubscriptionFreeActivity) payload;
                        if (adManager.isAdLoaded()) {
                            adManager.showAd(activity, new AdCallbackDispatcher(1, activity, adManager));
                        } else {
                            adManager.adFinished.setValue(Boolean.TRUE);
                            activity.finish();
                        }
                        return;
                    }
                // Effects toggle for premium users: the effects button is disabled before either
                // path runs.
                case 13:
                    {
                        VideoCallActivity activity = (VideoCallActivity) target;
                        EffectOption option = (EffectOption) payload;
                        if (PreferencesHolder.isPremium()) {
                            activity.getBinding().effectsButton.setEnabled(false);
                            // An applied effect is turned off directly; applying one is handed to
                            // the analysis executor through a RunnableDispatcher with code 6, so
                            // it runs off the click thread.
                            if (option.applied) {
                                activity.effectsController.setEnabled(false);
                            } else {
                                activity.getAnalysisExecutor().execute(new RunnableDispatcher(6, option, activity));
                            }
                        } else {
                            // Non-premium users get a dialog whose positive button is handled by a
                            // DialogClickDispatcher with code 7.
                            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                            dialog.setTitle(R.string.premium_feature);
                            dialog.setMessage(R.string.effects_locked);
                            dialog.setPositiveButton(R.string.get_premium, new DialogClickDispatcher(activity, 7));
                            dialog.show();
                        }
                        return;
                    }
                // End call: the flag is set first, cancelCall is sent only while the session has
                // no room, and endCall runs in every case.
                default:
                    {
                        BooleanFlag flag = (BooleanFlag) target;
                        VideoCallActivity activity = (VideoCallActivity) payload;
                        flag.value = true;
                        CallSession client = activity.getCallViewModel();
                        if (client.room == null) {
                            client.sendEvent("cancelCall");
                        }
                        activity.getCallViewModel().endCall();
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable propagates as it is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the throwable leaves as
        // its own type; onClick's call infers T as RuntimeException, so no throws clause is
        // needed.
        throw (T) thrown;
    }
}
