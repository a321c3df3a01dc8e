/*
 * Holds the feedback dialog's views under a ConstraintLayout root: four sentiment buttons, each
 * paired with a label, plus the send button. The constructor only stores the references. Its
 * parameters run bad, good, great, neutral, which is not the Bad, Neutral, Good, Great order
 * FeedbackClickListener indexes, so arguments must be matched by name, not position.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** Views of dialog_feedback. */
public final class FeedbackDialogBinding {
    public final ConstraintLayout root;
    public final MaterialButton buttonBad;
    public final MaterialButton buttonGood;
    public final MaterialButton buttonGreat;
    public final MaterialButton buttonNeutral;
    public final MaterialButton buttonSend;
    public final TextView textBad;
    public final TextView textGood;
    public final TextView textGreat;
    public final TextView textNeutral;

    public FeedbackDialogBinding(ConstraintLayout root, MaterialButton buttonBad, MaterialButton buttonGood, MaterialButton buttonGreat, MaterialButton buttonNeutral, MaterialButton buttonSend, TextView textBad, TextView textGood, TextView textGreat, TextView textNeutral) {
        this.root = root;
        this.buttonBad = buttonBad;
        this.buttonGood = buttonGood;
        this.buttonGreat = buttonGreat;
        this.buttonNeutral = buttonNeutral;
        this.buttonSend = buttonSend;
        this.textBad = textBad;
        this.textGood = textGood;
        this.textGreat = textGreat;
        this.textNeutral = textNeutral;
    }
}
