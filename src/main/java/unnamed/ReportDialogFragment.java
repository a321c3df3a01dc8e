/*
 * Builds a report dialog where the user picks one of six reasons, types free text for the Other
 * reason, and sends the report through the ReportViewModel. onCreateView binds the required views,
 * and onViewCreated either wires listeners for a new choice or shows an existing reason locked.
 * submit then launches the send on a background coroutine. The chosen reason lives in the view
 * model, so isSelectionEmpty, clearSelection and submit all read or reset that shared field.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.recommended.videocall.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ReportDialogFragment extends ButtonActionHandler<ReportViewModel> {

    /**
     * Title and confirmation string resources, returned to the base handler by getTitleRes and
     * getSentMessageRes.
     */
    public final int titleRes = R.string.send_report;
    public final int successRes = R.string.report_sent;

    /**
     * Set by onCreateView; onViewCreated and submit read it, so they must run only after the view
     * is inflated.
     */
    public ReportDialogBinding binding;

    public ReportDialogFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup root) {
        // attachToRoot is false so that the fragment machinery, not the inflater, adds the view to
        // the container.
        View view = inflater.inflate(R.layout.dialog_report, root, false);
        // Holds the ID being checked; when a lookup fails, the block breaks out with this still
        // naming the first missing view.
        int missingId;
        lookup:
        {
            missingId = R.id.button_close;
            // Every view is required, even those not kept in the binding, such as the close
            // button, the six radio buttons and the title.
            if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.button_close) == null) {
                break lookup;
            }
            missingId = R.id.button_send;
            MaterialButton sendButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_send);
            if (sendButton == null) {
                break lookup;
            }
            missingId = R.id.edit_text;
            TextInputEditText textInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edit_text);
            if (textInput == null) {
                break lookup;
            }
            missingId = R.id.radio_group;
            RadioGroup reasonGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radio_group);
            if (reasonGroup == null) {
                break lookup;
            }
            missingId = R.id.reason_1;
            if ((MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.reason_1) == null) {
                break lookup;
            }
            missingId = R.id.reason_2;
            if ((MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.reason_2) == null) {
                break lookup;
            }
            missingId = R.id.reason_3;
            if ((MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.reason_3) == null) {
                break lookup;
            }
            missingId = R.id.reason_4;
            if ((MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.reason_4) == null) {
                break lookup;
            }
            missingId = R.id.reason_5;
            if ((MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.reason_5) == null) {
                break lookup;
            }
            missingId = R.id.reason_6;
            if ((MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.reason_6) == null) {
                break lookup;
            }
            missingId = R.id.text_layout;
            TextInputLayout textLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.text_layout);
            if (textLayout == null) {
                break lookup;
            }
            missingId = R.id.title;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.title) == null) {
                break lookup;
            }
            // All lookups passed, so the root is cast and only the send button, text field, reason
            // group and text layout are kept.
            ConstraintLayout rootView = (ConstraintLayout) view;
            binding = new ReportDialogBinding(rootView, sendButton, textInput, reasonGroup, textLayout);
            return rootView;
        }
        // Reached only by a break; the failure message carries the missing view's resource name,
        // so a missing reason_4, for example, is named in the text.
        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // With no reason chosen yet, the dialog stays editable: listeners track the radio choice
        // and the typed text.
        if (isSelectionEmpty()) {
            ((RadioGroup) binding.reasonGroup).setOnCheckedChangeListener(new ReasonCheckedListener(this));
            ((TextInputEditText) binding.textInput).addTextChangedListener(new ReasonTextWatcher(this, 0));
            return;
        }
        // A reason was already chosen: show it read-only
        switch (getViewModel().reason.ordinal()) {
            case 1:
                ((RadioGroup) binding.reasonGroup).check(R.id.reason_1);
                break;
            case 2:
                ((RadioGroup) binding.reasonGroup).check(R.id.reason_2);
                break;
            case 3:
                ((RadioGroup) binding.reasonGroup).check(R.id.reason_3);
                break;
            case 4:
                ((RadioGroup) binding.reasonGroup).check(R.id.reason_4);
                break;
            case 5:
                ((RadioGroup) binding.reasonGroup).check(R.id.reason_5);
                break;
            default:
                ((RadioGroup) binding.reasonGroup).check(R.id.reason_6);
                break;
        }
        // Disabling each child radio button locks the shown reason so it cannot be changed.
        int childCount = ((RadioGroup) binding.reasonGroup).getChildCount();
        for (int i = 0; i < childCount; i++) {
            ((RadioGroup) binding.reasonGroup).getChildAt(i).setEnabled(false);
        }
    }

    @Override
    public final boolean isSelectionEmpty() {
        return getViewModel().reason == ReasonType.None;
    }

    @Override
    public final void clearSelection() {
        getViewModel().reason = ReasonType.None;
    }

    @Override
    public final int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public final int getSentMessageRes() {
        return this.successRes;
    }

    @Override
    public final void submit() {
        String text;
        // Only the Other reason sends the typed text; every other reason sends an empty message.
        if (getViewModel().reason == ReasonType.Other) {
            Editable text2 = ((TextInputEditText) binding.textInput).getText();
            text = text2 != null ? text2.toString() : null;
        } else {
            text = null;
        }
        ReportViewModel model = getViewModel();
        // A null Editable and a non-Other reason both end up as an empty string, so the task never
        // receives null text.
        String message = text == null ? "" : text;
        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Runs in the view model's scope on the IO dispatcher, so the send outlives the dialog but
        // is cancelled when the view model is cleared.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CoroutineTask2(model, message, null, 10));
    }
}
