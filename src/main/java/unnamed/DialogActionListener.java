/*
 * Acts on the action code given at construction, ignoring which button was pressed. Code 3 calls
 * the target as an InvokableFunction. Any other code treats the target as an Activity and opens
 * the system app-details screen.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** AppUtils' dialog buttons: case 3 runs the given action, case 4 opens the app's settings. */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    private final Object target;
    private final int action;

    public DialogActionListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (action == 3) {
            ((InvokableFunction) target).invoke();
        } else {
            Activity activity = (Activity) target;
            // The package URI built from this app's package name points the settings screen at
            // this app's own entry.
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
        }
    }
}
