package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.recommended.videocall.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's own notices that AppUtils and AppUtils3 also hold (ban notices, the old-app dialog,
 * the invite and the phone-number check), for the contact and chat screens while those two
 * library-copy classes do not build. Each does what its AppUtils namesake does.
 */
public final class ContactNotices {
    private ContactNotices() {
    }

    /** True once a non-empty my_phone_number preference is stored. */
    public static boolean hasPhoneNumber() {
        return !PreferencesHolder.getInstance().getString("my_phone_number").isEmpty();
    }

    /** No FLAG_ACTIVITY_NEW_TASK is set, so context is expected to be an Activity. */
    public static void shareInvite(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.invite_subject));
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.invite_text));
        context.startActivity(Intent.createChooser(intent, "Invite via"));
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
