package unnamed;

import android.content.Context;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsSession;

/**
 * What a custom tab is opened with: the browser's client when one is bound (none here: the tab is
 * opened unbound, so no session), the session made from it and the tab's colours (kind 3: the
 * browser's own colours).
 */
public final class CustomTabHelper {
    public final Context context;
    public final int kind;
    public CustomTabsClient client;
    public CustomTabsSession session;
    public final CustomTabColorSchemeParams colors = new CustomTabColorSchemeParams.Builder().build();

    public CustomTabHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
