/*
 * Collects a title, a message, button texts and cancelability in an AlertParams, which callers may
 * also set directly. show() then copies them into a fresh AppCompat AlertDialog.Builder, then
 * builds and shows the dialog in one step.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** AppCompat's AlertDialog.Builder with its params open to the caller; show() builds from them. */
public final class AlertDialogBuilder {
    public final AlertParams params;

    public AlertDialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    /**
     * Resource texts are resolved at once through the params' context, so the params hold the text
     * itself rather than the id.
     */
    public void setTitle(int resId) {
        AlertParams p = (AlertParams) params;
        p.title = p.context.getText(resId);
    }

    public void setMessage(int resId) {
        AlertParams p = (AlertParams) params;
        p.message = p.context.getText(resId);
    }

    public void setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
        setPositiveButtonText(((AlertParams) params).context.getText(resId), listener);
    }

    /**
     * The listener is kept next to its text, and show() hands both on together to
     * setPositiveButton.
     */
    public void setPositiveButtonText(CharSequence text, DialogInterface.OnClickListener listener) {
        AlertParams p = (AlertParams) params;
        p.positiveButtonText = text;
        p.positiveButtonListener = listener;
    }

    /**
     * The negative button is always given a null listener, so tapping it only closes the dialog.
     */
    public AlertDialog show() {
        AlertParams p = (AlertParams) params;
        return new AlertDialog.Builder(p.context)
                .setTitle(p.title)
                .setMessage(p.message)
                .setCancelable(p.cancelable)
                .setPositiveButton(p.positiveButtonText, p.positiveButtonListener)
                .setNegativeButton(p.negativeButtonText, null)
                .show();
    }
}
