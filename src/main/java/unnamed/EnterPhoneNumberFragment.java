/*
 * Builds the phone-number entry screen for a VerificationActivity host: it inflates the layout
 * into a binding, fills a country spinner with the supported regions, preselects the region of the
 * number the activity already holds, and wires the verify button and link texts. Calls must come
 * in lifecycle order: onAttach stores the activity reference, onCreateView stores the binding, and
 * onViewCreated reads both, throwing if either is unset. A Box holding the current PhoneNumber is
 * shared by the spinner listener and the verify click listener. When the held number is empty, a
 * phone-number hint is requested from Google Identity, and activity results come back through
 * resultLauncher into HintResultCallback.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.recommended.videocall.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.models.PhoneNumber;

public final class EnterPhoneNumberFragment extends BaseFragment {

    /**
     * Filled only by a successful onCreateView; each later read is guarded and throws an
     * uninitialized-property exception if it is still null.
     */
    public DeactivateBinding binding;
    /**
     * Weak so the fragment does not keep the activity alive; set only when the attached context is
     * a VerificationActivity.
     */
    public WeakReference activityReference;
    public final PhoneNumberViewModel viewModel;
    /**
     * Same list instance backs the spinner adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    public final ArrayList regions;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    public final ActivityResultLauncher resultLauncher;

    public EnterPhoneNumberFragment() {
        this.viewModel = PhoneNumberViewModel.getInstance();
        this.regions = new ArrayList();
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new HintResultCallback(this));
    }

    /**
     * Static and given the activity as the Firebase context, so it works without a fragment
     * instance; the outcome is logged under the key "result".
     */
    public static void logSubmitResult(VerificationActivity verificationActivity, String result) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(verificationActivity);
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        instance.logEvent("phone_number_submit_result", bundle);
    }

    @Override
    public final void onAttach(Context context) {
        // getClass() serves as a null check: a null context throws NullPointerException here.
        context.getClass();
        super.onAttach(context);
        // Any other host leaves activityReference unset, so onViewCreated would throw when it
        // reads it.
        if (context instanceof VerificationActivity) {
            this.activityReference = new WeakReference(context);
        } else {
            CoroutineErrors.reportUnsupportedContext(context);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        layoutInflater.getClass();
        // Not attached to the parent; the fragment manager adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_enter_phone_number, viewGroup, false);
        // id always names the view being looked up when a lookup fails, either set before the
        // lookup or in the else branch; for example a missing phone_number field ends with id =
        // R.id.phone_number and that resource name in the message.
        int id = R.id.age_consent_text;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.age_consent_text);
        if (textView != null) {
            // content and receive_sms must exist but are not kept in the binding.
            if (((ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.content)) != null) {
                id = R.id.country_code;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.findChildViewById(inflate, R.id.country_code);
                if (appCompatEditText != null) {
                    Spinner spinner = (Spinner) ViewFinder.findChildViewById(inflate, R.id.country_list);
                    if (spinner != null) {
                        AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewFinder.findChildViewById(inflate, R.id.phone_number);
                        if (appCompatEditText2 != null) {
                            id = R.id.privacy_policy_text;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.privacy_policy_text);
                            if (textView2 != null) {
                                if (((TextView) ViewFinder.findChildViewById(inflate, R.id.receive_sms)) != null) {
                                    MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.verify);
                                    if (materialButton != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        DeactivateBinding deactivateBinding = new DeactivateBinding();
                                        deactivateBinding.ageConsentText = textView;
                                        deactivateBinding.countryCode = appCompatEditText;
                                        deactivateBinding.countryList = spinner;
                                        deactivateBinding.phoneNumber = appCompatEditText2;
                                        deactivateBinding.privacyPolicyText = textView2;
                                        deactivateBinding.verify = materialButton;
                                        this.binding = deactivateBinding;
                                        constraintLayout.getClass();
                                        return constraintLayout;
                                    }
                                    id = R.id.verify;
                                } else {
                                    id = R.id.receive_sms;
                                }
                            }
                        } else {
                            id = R.id.phone_number;
                        }
                    } else {
                        id = R.id.country_list;
                    }
                }
            } else {
                id = R.id.content;
            }
        }
        // Reached only when one of the required lookups returned null; the message carries the
        // full resource name of the missing view.
        Preconditions.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        WeakReference weakReference = this.activityReference;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityReference");
            throw null;
        }
        VerificationActivity verificationActivity = (VerificationActivity) weakReference.get();
        // If the activity has already been collected, no adapter, listeners or hint request are
        // set up.
        if (verificationActivity != null) {
            FirebaseAnalytics.getInstance(verificationActivity).logEvent("screen_view_enter_phone_number", null);
            // Shared mutable holder: both listeners below read the same box, so a change made by
            // one is seen by the other.
            Box box = new Box(0);
            box.value = verificationActivity.getPhoneNumber();
            ArrayList<PhoneNumber> supportedRegions = PhoneNumber.getSupportedRegions();
            supportedRegions.getClass();
            // Clearing first keeps entries from doubling when the view is created again for the
            // same fragment.
            this.regions.clear();
            this.regions.addAll(supportedRegions);
            DeactivateBinding deactivateBinding = this.binding;
            if (deactivateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatEditText) deactivateBinding.phoneNumber).addTextChangedListener(new PhoneNumberFormattingTextWatcher());
            // ArrayAdapter shows each PhoneNumber through its toString().
            ArrayAdapter arrayAdapter = new ArrayAdapter(verificationActivity, android.R.layout.simple_spinner_item, this.regions);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            DeactivateBinding deactivateBinding2 = this.binding;
            if (deactivateBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Spinner) deactivateBinding2.countryList).setAdapter(arrayAdapter);
            DeactivateBinding deactivateBinding3 = this.binding;
            if (deactivateBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Spinner) deactivateBinding3.countryList).setOnItemSelectedListener(new CountrySelectedListener(box, this, verificationActivity));
            DeactivateBinding deactivateBinding4 = this.binding;
            if (deactivateBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Spinner spinner = (Spinner) deactivateBinding4.countryList;
            // Looks up the position of the held number's region code in regions; the getClass()
            // call below throws if the lookup returns null.
            Number regionIndex = PhoneNumber.getRegionIndex(this.regions, ((PhoneNumber) box.value).getRegionCode());
            regionIndex.getClass();
            spinner.setSelection(regionIndex.intValue());
            DeactivateBinding deactivateBinding5 = this.binding;
            if (deactivateBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialButton) deactivateBinding5.verify).setOnClickListener(new OnClickActionListener(0, box, this, verificationActivity));
            DeactivateBinding deactivateBinding6 = this.binding;
            if (deactivateBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) deactivateBinding6.ageConsentText).setMovementMethod(LinkMovementMethod.getInstance());
            DeactivateBinding deactivateBinding7 = this.binding;
            if (deactivateBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) deactivateBinding7.privacyPolicyText).setMovementMethod(LinkMovementMethod.getInstance());
            String number = ((PhoneNumber) box.value).getNumber();
            number.getClass();
            // The hint prompt appears only when no number is held yet, so an existing number is
            // never replaced by it.
            if (number.length() <= 0) {
                GetPhoneNumberHintIntentRequest request = GetPhoneNumberHintIntentRequest.builder().build();
                SignInClient client = Identity.getSignInClient(requireActivity());
                // The listener is scoped to the activity, so the Task API removes it when that
                // activity stops; requireActivity throws if the fragment is detached.
                client.getPhoneNumberHintIntent(request).addOnCompleteListener(requireActivity(), new TaskCompletionHandler(this, 3));
            }
        }
    }
}
