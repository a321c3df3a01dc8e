package unnamed;

import android.app.Activity;

/**
 * The ads privacy consent. No consent form can be had from the ads service here, so a request ends
 * at once with that error.
 */
public final class ConsentManager {

    public void requestConsent(Activity activity, ConsentResultListener listener) {
        listener.onConsentFormDismissed("No consent form is available.");
    }
}
