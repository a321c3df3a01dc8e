// Stands for Google Play services' Identity API (com.google.android.gms.auth.api.identity), which needs
// Play services on a device: here the phone-number hint is never available, so its request fails.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;

public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient();
    }
}
