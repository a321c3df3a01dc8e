/*
 * Keeps the two consent checkboxes of a cookie dialog in step with stored preferences and Firebase
 * Analytics. Item 0 is analytical cookies and item 1 is marketing cookies. Marketing consent
 * depends on analytical consent: clearing item 0 also clears item 1, and checking item 1 also
 * checks item 0. Each change is written and committed at once.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.AdapterView;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class CookieConsentDialogListener implements DialogInterface.OnMultiChoiceClickListener {
    public final CookieConsentDialog host;

    public CookieConsentDialogListener(CookieConsentDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean checked) {
        CookieConsentDialog consent = host;
        // Only index 0 is the analytical item, and any other index is handled as the marketing
        // item.
        if (which == 0) {
            consent.preferences.editor.putBoolean("analytical_cookies_enabled", checked);
            consent.preferences.editor.commit();
            if (!checked) {
                consent.preferences.editor.putBoolean("marketing_cookies_enabled", false);
                consent.preferences.editor.commit();
                // Clicking item 1 through the list removes its visible check, so the list matches
                // the marketing flag just stored as false.
                if (consent.choiceList.isItemChecked(1)) {
                    AdapterView list = consent.choiceList;
                    list.performItemClick(list, 1, 0L);
                }
                FirebaseAnalytics.getInstance(consent.activity).setUserProperty("allow_personalized_ads", "false");
            }
            // Analytics collection follows the analytical checkbox in both directions, after any
            // marketing cleanup above.
            FirebaseAnalytics.getInstance(consent.activity).setAnalyticsCollectionEnabled(checked);
        } else {
            consent.preferences.editor.putBoolean("marketing_cookies_enabled", checked);
            consent.preferences.editor.commit();
            // Checking marketing turns on personalized ads and analytics together, so both stored
            // flags end up true.
            if (checked) {
                FirebaseAnalytics.getInstance(consent.activity).setUserProperty("allow_personalized_ads", "true");
                FirebaseAnalytics.getInstance(consent.activity).setAnalyticsCollectionEnabled(true);
                consent.preferences.editor.putBoolean("analytical_cookies_enabled", true);
                consent.preferences.editor.commit();
                // Checks item 0 in the list only when it is not already checked, so an item that
                // is already checked is never clicked off.
                if (!consent.choiceList.isItemChecked(0)) {
                    AdapterView list = consent.choiceList;
                    list.performItemClick(list, 0, 0L);
                }
            } else {
                FirebaseAnalytics.getInstance(consent.activity).setUserProperty("allow_personalized_ads", "false");
            }
        }
    }
}
