/*
 * Binds the end-of-call layout: inflate builds the view without a parent, then finds the contact
 * name text and the close button by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.recommended.videocall.R;

/** View binding of activity_end_call: the contact called and the close button. */
public final class EndCallBinding {
    public final LinearLayout root;
    public final TextView contactNameText;
    public final Button closeButton;

    private EndCallBinding(View view) {
        // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
        root = (LinearLayout) view;
        contactNameText = view.findViewById(R.id.contact_name_text);
        closeButton = view.findViewById(R.id.close_button);
    }

    public static EndCallBinding inflate(LayoutInflater inflater) {
        // With no parent and false, the view is not attached here, and the caller must add it
        // itself.
        return new EndCallBinding(inflater.inflate(R.layout.activity_end_call, null, false));
    }
}
