package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.recommended.videocall.R;

/**
 * The permission dialogs MultiCallback shows, from the grab-bag helpers CompatUtils
 * (showPermissionDialog) and AppUtils (showPermissionsBlockedDialog), which are not in the build.
 */
public final class PermissionDialogs {

    /** Explains a permission (1: exact alarms); Allow runs the given action. Closes only through its buttons. */
    public static void showPermissionDialog(Context context, int permission, Runnable onPositiveClick) {
        int message = permission == 1 ? R.string.schedule_exact_alarms_permission : R.string.app_name;
        new AlertDialog.Builder(context)
                .setTitle(R.string.permission_required)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.allow, (dialog, which) -> onPositiveClick.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Shown when a permission was denied for good: the only ways out are the app's settings or Cancel. */
    public static void showPermissionsBlockedDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permissions_blocked_title)
                .setMessage(R.string.permissions_blocked_text)
                .setPositiveButton(R.string.open_settings, (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
