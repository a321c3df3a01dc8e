package unnamed;

import android.app.Activity;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.recommended.videocall.R;

/**
 * The cookie consent as a dialog: analytical and marketing cookies as two checkable rows, kept in
 * line by CookieConsentDialogListener (the same rules as the cookies settings screen).
 */
public final class CookieConsentDialog {
    public final Activity activity;
    public final PreferencesHolder preferences = PreferencesHolder.getInstance();
    public ListView choiceList;

    public CookieConsentDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog show() {
        boolean[] checked = {preferences.getBoolean("analytical_cookies_enabled"), preferences.getBoolean("marketing_cookies_enabled")};
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.cookies_settings)
                .setMultiChoiceItems(new CharSequence[]{activity.getString(R.string.analytical_cookies),
                        activity.getString(R.string.marketing_cookies)}, checked, new CookieConsentDialogListener(this))
                .setPositiveButton(android.R.string.ok, null)
                .show();
        choiceList = dialog.getListView();
        return dialog;
    }
}
