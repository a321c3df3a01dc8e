/*
 * Stores the checked button's reason in the dialog's view model, shows the details field only for
 * Other and decides whether send is enabled. ReasonTextWatcher rechecks send as the details are
 * typed.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import com.recommended.videocall.R;

/** Takes the checked radio button as the report reason; "other" asks for details first. */
public final class ReasonCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ReportDialogFragment dialog;

    public ReasonCheckedListener(ReportDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int index = group.indexOfChild(group.findViewById(checkedId));
        // The child index plus one gives the constant, since None takes ordinal 0: the third
        // button, index 2, gives Nudity, and no button found gives index -1 and None.
        ReasonType reason = index < 0 ? ReasonType.None : ReasonType.values()[index + 1];
        dialog.getViewModel().reason = reason;
        ReportDialogBinding binding = dialog.binding;
        binding.textLayout.setVisibility(reason == ReasonType.Other ? View.VISIBLE : View.GONE);
        CharSequence details = binding.textInput.getText();
        binding.sendButton.setEnabled(reason != ReasonType.None && (reason != ReasonType.Other || (details != null && details.toString().trim().length() > 0)));
    }
}
