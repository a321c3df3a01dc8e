// Stands for AppCompat's SupportMenuInflater as the action bar's mode creates it.
package unnamed;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

public class ContextMenuInflater extends SupportMenuInflater {
    public ContextMenuInflater(Context context) {
        super(context);
    }
}
