/*
 * Keeps the report's send button in step with the details text: while the reason is Other, send is
 * enabled only when the trimmed text is non-empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Watches the report details: with the reason "other" send needs some text. */
public final class ReasonTextWatcher implements TextWatcher {
    public final ReportDialogFragment dialog;
    public final int kind;

    public ReasonTextWatcher(ReportDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Other reasons skip this check, since ReasonCheckedListener already enabled send without
        // needing details.
        if (dialog.getViewModel().reason == ReasonType.Other) {
            dialog.binding.sendButton.setEnabled(s.toString().trim().length() > 0);
        }
    }
}
