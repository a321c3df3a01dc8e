/*
 * Holds the send-file dialog's root, its status line and its save button, all passed in by the
 * caller.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/** Views of dialog_send_file. */
public final class SendFileBinding {
    public final View root;
    public final TextView statusText;
    public final Button saveButton;

    public SendFileBinding(View root, TextView statusText, Button saveButton) {
        this.root = root;
        this.statusText = statusText;
        this.saveButton = saveButton;
    }
}
