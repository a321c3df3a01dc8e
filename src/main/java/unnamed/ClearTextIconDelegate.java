package unnamed;

import android.widget.EditText;

/** A text field's clear-text end icon; a click clears editText (ClickListener case 3). */
public abstract class ClearTextIconDelegate {
    public EditText editText;

    /** Shows or hides the icon for the field's current state. */
    public abstract void refreshIconState();
}
