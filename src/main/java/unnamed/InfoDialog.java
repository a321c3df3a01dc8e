/*
 * An alert dialog whose title and message say the premium subscription is active, with one OK
 * button that closes it.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.recommended.videocall.R;

/** Tells the user that the premium subscription is active. */
public final class InfoDialog extends AlertDialog {

    public InfoDialog(Context context) {
        super(context);
        setTitle(R.string.premium_active_title);
        setMessage(context.getString(R.string.premium_active_text));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> dismiss());
    }
}
