/*
 * One View.OnClickListener class serves many screens. The constructor stores a target object and a
 * kind number, and onClick casts the target to the type that kind expects before acting on it. The
 * actions include launching activities and billing flows, dismissing dialogs, saving privacy
 * choices, clearing or unmasking text fields and starting a coroutine. Because the cast depends on
 * kind, pairing a kind with a target of another type fails with ClassCastException only when the
 * view is clicked.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.android.billingclient.api.Purchase;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.recommended.videocall.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import sk.talberel.videocall.activities.DeactivateAccountActivity;
import sk.talberel.videocall.activities.GuideActivity;
import sk.talberel.videocall.activities.SubscriptionActivity;
import sk.talberel.videocall.ui.activities.ContactDetailActivity;
import sk.talberel.videocall.ui.activities.ContactListActivity;
import sk.talberel.videocall.ui.activities.VideoCallActivity;
import sk.talberel.videocall.ui.fragments.ChatsFragment;
import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallContactsFragment;
import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallsFragment;

public final class ClickListener implements View.OnClickListener {

    /**
     * Object the click acts on; kind fixes the type it must have.
     */
    public final Object target;

    /**
     * Selects the branch in onClick: values 0 to 23 each have their own case, and every other
     * value reaches default.
     */
    public final int kind;

    public ClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StepFragment stepFragment = (StepFragment) target;
                stepFragment.launcher.launch(StepFragment.LAUNCH_INPUT, null);
                return;

            case 1:
                PrivacyFragment privacyFragment = (PrivacyFragment) target;
                // When the user has not customized cookies, accepting turns on both the analytical
                // and marketing cookie flags and enables Firebase analytics collection and
                // personalized ads. Customized choices are left untouched.
                if (!privacyFragment.cookiesCustomized) {
                    PreferencesHolder storage = privacyFragment.preferences;
                    storage.editor.putBoolean("analytical_cookies_enabled", true).commit();
                    PreferencesHolder storage2 = privacyFragment.preferences;
                    storage2.editor.putBoolean("marketing_cookies_enabled", true).commit();
                    FirebaseAnalytics.getInstance(privacyFragment.hostActivity).setUserProperty("allow_personalized_ads", "true");
                    FirebaseAnalytics.getInstance(privacyFragment.hostActivity).setAnalyticsCollectionEnabled(true);
                }
                // Privacy acceptance is saved whichever way the cookie branch went, and only then
                // is the permissions fragment shown.
                PreferencesHolder.getInstance().editor.putBoolean("privacy_accepted", true).commit();
                privacyFragment.hostActivity.showFragment("fragment_accept_permissions");
                return;

            case 2:
                ChatsFragment chatsFragment = (ChatsFragment) target;
                chatsFragment.openContactList();
                return;

            case 3:
                ClearTextIconDelegate clearTextDelegate = (ClearTextIconDelegate) target;
                EditText editText = clearTextDelegate.editText;
                // Does nothing when no EditText is attached. Focus moves to the field only if the
                // clicked view currently holds it. The text is then cleared if present, and the
                // icon state is refreshed to match the empty field.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (view.hasFocus()) {
                        clearTextDelegate.editText.requestFocus();
                    }
                    if (editable != null) {
                        editable.clear();
                    }
                    clearTextDelegate.refreshIconState();
                }
                return;

            case 4:
                ((RegistrationFragment) target).requireActivity().getSupportFragmentManager().popBackStack();
                return;

            case 5: {
                ContactDetailActivity contactDetailActivity = (ContactDetailActivity) target;
                int i = ContactDetailActivity.DEFAULT_ID;
                // A user without a phone number is sent to verification instead of starting a
                // call.
                if (AppUtils3.hasPhoneNumber()) {
                    LinearLayout rootView = contactDetailActivity.getBinding().root;
                    CallInfo call = contactDetailActivity.contact;
                    // A null contact here means the late-initialized property was never set, so an
                    // uninitialized-property exception is thrown.
                    if (call != null) {
                        // Stops if a ban notice was shown for this contact. Once the guide is
                        // done, a contact without the hasTwilio flag gets the old-app dialog,
                        // labeled with its name or, when the name is null, its phone number.
                        // Otherwise VideoCallActivity starts with the contact id as an extra. If
                        // the guide is not finished, GuideActivity opens instead.
                        if (!AppUtils.showBanNotice(rootView, call)) {
                            Intent intent;
                            if (PreferencesHolder.isGuideCompleted()) {
                                CallInfo call2 = contactDetailActivity.contact;
                                if (call2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("contact");
                                    throw null;
                                }
                                if (!call2.hasTwilio) {
                                    AppUtils.showOldAppDialog(contactDetailActivity, call2.name == null ? call2.phoneNumber : call2.name);
                                    return;
                                }
                                intent = new Intent(contactDetailActivity, VideoCallActivity.class);
                                CallInfo call3 = contactDetailActivity.contact;
                                if (call3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("contact");
                                    throw null;
                                }
                                intent.putExtra("contact_id", call3.id);
                            } else {
                                intent = new Intent(contactDetailActivity, GuideActivity.class);
                            }
                            contactDetailActivity.startActivity(intent);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("contact");
                    throw null;
                }
                contactDetailActivity.checkVerification();
                return;
            }

            case 6:
                ContactListActivity contactListActivity = (ContactListActivity) target;
                int i2 = ContactListActivity.NO_TYPE;
                contactListActivity.startVerification();
                return;

            case 7:
                SelectionHandler selectionHandler = (SelectionHandler) target;
                selectionHandler.select(0);
                return;

            case 8:
                ((Dialog) target).dismiss();
                return;

            case 9: {
                Context context = (DeactivateAccountActivity) target;
                int i3 = DeactivateAccountActivity.DEFAULT_STATE;
                // Opens a chooser for a SENDTO mailto intent addressed to the support mail string,
                // with the app name as the subject.
                Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", context.getString(R.string.support_mail), null));
                intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
                context.startActivity(Intent.createChooser(intent, ""));
                return;
            }

            case 10:
                ((ActionController) target).performAction();
                return;

            case 11:
                ButtonActionHandler buttonActionHandler = (ButtonActionHandler) target;
                buttonActionHandler.submit();
                return;

            case 12:
                ((Snackbar) target).dismiss();
                return;

            case 13:
                // Reaches the activity through the holder's adapter, then launches a SuspendBlock
                // on the view model's scope using the IO dispatcher.
                ContactListActivity contactListActivity2 = (ContactListActivity) ((ContactItemHolder) target).adapter.activity;
                int i4 = ContactListActivity.NO_TYPE;
                ContactViewModel contactViewModel = contactListActivity2.getContactViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(contactViewModel);
                Dispatchers dispatcher = Dispatchers.INSTANCE;
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendBlock(contactViewModel, null, 7));
                return;

            case 14:
                UnsupportedScreen unsupportedScreen = (UnsupportedScreen) target;
                // If throwUnsupported returns, the following throw null raises
                // NullPointerException, so this branch never completes normally.
                unsupportedScreen.throwUnsupported();
                throw null;

            case 15:
                // Kinds 15 and 21 behave alike: both dismiss the target DialogFragment.
                DialogFragment dismissibleDialog = (DialogFragment) target;
                dismissibleDialog.dismiss();
                return;

            case 16:
                PasswordToggleDelegate input = (PasswordToggleDelegate) target;
                TextView textField = input.textView;
                if (textField != null) {
                    // Toggles masking: an existing PasswordTransformationMethod is removed, and
                    // any other state gets one. The cursor position is read before the change and
                    // set again afterwards so it stays in place. A negative selectionEnd, meaning
                    // no selection, is not restored.
                    int selectionEnd = textField.getSelectionEnd();
                    boolean passwordTypedMode = false;
                    if (input.textView != null && (input.textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordTypedMode = true;
                    }
                    TextView textField2 = input.textView;
                    if (passwordTypedMode) {
                        textField2.setTransformationMethod(null);
                    } else {
                        textField2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        input.textView.setSelection(selectionEnd);
                    }
                    input.refreshIconState();
                    return;
                }
                return;

            case 17:
                Fragment contactsFragment = (ScheduledCallContactsFragment) target;
                contactsFragment.startActivity(new Intent(contactsFragment.requireContext(), ContactListActivity.class));
                return;

            case 18:
                ScheduledCallsFragment fragment = (ScheduledCallsFragment) target;
                fragment.navigateToScheduledCall(null);
                return;

            case 19: {
                SubscriptionActivity activity = (SubscriptionActivity) target;
                // If the selected purchase already lists the active product id, the change-plan
                // parameters are used, otherwise the new-plan ones. Either way, a BackgroundTask
                // built with 8 is queued afterwards.
                Purchase purchase = (Purchase) activity.selectedProduct.value;
                ArrayList arrayList = new ArrayList(purchase.getProducts());
                if (arrayList.contains(activity.activeProductId)) {
                    activity.billingHelper.launchBillingFlow(activity.changePlanParams);
                } else {
                    activity.billingHelper.launchBillingFlow(activity.newPlanParams);
                }
                BackgroundTask.taskQueue.submit(new BackgroundTask(8));
                return;
            }

            case 20:
                OtherStepFragment otherStepFragment = (OtherStepFragment) target;
                // Finishes the verification activity with result -1, which is Activity.RESULT_OK.
                // A null reference means the late-initialized property was never set, and an
                // exception is thrown.
                Activity verificationActivity = otherStepFragment.verificationActivity;
                if (verificationActivity != null) {
                    verificationActivity.setResult(-1);
                    verificationActivity.finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("verificationActivity");
                throw null;

            case 21:
                DialogFragment confirmDialog = (DialogFragment) target;
                confirmDialog.dismiss();
                return;

            case 22:
                ((ads_mobile_sdk.CloseButtonHandler) target).onClose(true);
                return;

            case 23:
                ((ads_mobile_sdk.EventDispatcher) target).dispatchEvent(2);
                return;

            default:
                ((ads_mobile_sdk.ClickTracker) target).clicked.set(true);
        }
    }
}
