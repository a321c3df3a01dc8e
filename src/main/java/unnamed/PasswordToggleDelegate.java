package unnamed;

import android.widget.EditText;

/** A password field's show/hide end icon; a click toggles the masking of textView (ClickListener case 16). */
public abstract class PasswordToggleDelegate {
    public EditText textView;

    /** Redraws the icon for the field's current masking. */
    public abstract void refreshIconState();
}
