package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * What happens when a dialog goes away, chosen by kind. Kind 3: the premium info dialog on the
 * main screen; the screen is built again, so everything it shows follows the new subscription.
 */
public final class DismissAction implements DialogInterface.OnDismissListener {
    public final Activity activity;
    public final int kind;

    public DismissAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.recreate();
    }
}
