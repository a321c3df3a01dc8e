// Stands for the next-generation Google Mobile Ads SDK's NativeAdLoader: loads nothing, every load fails.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.NoFill;

public final class NativeAdLoader {
    private NativeAdLoader() {
    }

    public static void load(NativeAdRequest adRequest, NativeAdLoaderCallback adLoadCallback) {
        NoFill.fail(adLoadCallback);
    }
}
