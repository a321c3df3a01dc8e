/*
 * Holds what an AlertDialogBuilder shows: the texts, the positive listener and cancelability,
 * together with the context that resolves resource texts.
 */
package unnamed;

import android.content.Context;

/** What an AlertDialogBuilder shows; AppUtils sets these fields directly. */
public final class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public android.content.DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    /**
     * Defaults to true, so a dialog stays cancelable unless a caller clears this.
     */
    public boolean cancelable = true;

    public AlertParams(Context context) {
        this.context = context;
    }
}
