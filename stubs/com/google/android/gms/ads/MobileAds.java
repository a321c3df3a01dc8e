// Stand-in for the older Google Mobile Ads SDK (com.google.android.gms.ads, not served): SDK start-up.
// Keeps the app id; there is nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static String applicationId;

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
        applicationId = appId;
    }
}
