package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.recommended.videocall.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's own notices that AppUtils also holds (ban notices, the old-app dialog), for the
 * contact and chat screens while that library-copy class does not build. Each does what its
 * AppUtils namesake does.
 */
public final class ContactNotices {
    private ContactNotices() {
    }

    public static void showOldAppDialog(Context context, String name) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.old_app_dialog_title)
                .setMessage(context.getString(R.string.old_app_dialog_desc, name))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Returns true when a notice was shown. The user's own ban is checked first, so a banned
     * contact is only reported if the user is not banned.
     */
    public static boolean showBanNotice(View parent, CallInfo contact) {
        if (PreferencesHolder.isBanned()) {
            showBannedUntilMessage(parent);
            return true;
        } else if (!contact.isBanned()) {
            return false;
        }
        showSnackbar(parent, parent.getContext().getString(R.string.contact_banned_until, format(contact.bannedUntil)));
        return true;
    }

    public static void showBannedUntilMessage(View view) {
        long until = PreferencesHolder.getInstance().preferences.getLong("banned_until", 0L);
        showSnackbar(view, view.getContext().getString(R.string.user_banned_until, format(until)));
    }

    private static String format(long time) {
        // DateFormat MEDIUM date with SHORT time.
        return DateFormat.getDateTimeInstance(2, 3, Locale.getDefault()).format(new Date(time));
    }

    /** An indefinite message with a close action. */
    private static void showSnackbar(View anchor, String text) {
        Snackbar snackbar = Snackbar.make(anchor, text, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.close, v -> snackbar.dismiss());
        snackbar.show();
    }
}
