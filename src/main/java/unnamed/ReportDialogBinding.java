/*
 * Holds the report dialog's views for its listeners. ReasonCheckedListener reads the reason from
 * reasonGroup and toggles textLayout, and both listeners enable sendButton from the reason and the
 * text in textInput.
 */
package unnamed;

import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Views of dialog_report. */
public final class ReportDialogBinding {
    public final ConstraintLayout root;
    public final MaterialButton sendButton;
    public final TextInputEditText textInput;
    public final RadioGroup reasonGroup;
    /**
     * Visible only while the reason is Other, and gone otherwise.
     */
    public final TextInputLayout textLayout;

    public ReportDialogBinding(ConstraintLayout root, MaterialButton sendButton, TextInputEditText textInput, RadioGroup reasonGroup, TextInputLayout textLayout) {
        this.root = root;
        this.sendButton = sendButton;
        this.textInput = textInput;
        this.reasonGroup = reasonGroup;
        this.textLayout = textLayout;
    }
}
