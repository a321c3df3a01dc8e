// Stands for the next-generation Google Mobile Ads SDK's NativeAdRequest.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

import java.util.List;

public class NativeAdRequest extends AdRequest {
    private NativeAdRequest(String adUnitId) {
        super(adUnitId);
    }

    public static class Builder {
        private final String adUnitId;

        /**
         * The ad types are ignored here, unlike the SDK's request, which keeps them.
         */
        public Builder(String adUnitId, List<NativeAd.NativeAdType> nativeAdTypes) {
            this.adUnitId = adUnitId;
        }

        public NativeAdRequest build() {
            return new NativeAdRequest(adUnitId);
        }
    }
}
