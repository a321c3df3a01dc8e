// Stands for the next-generation Google Mobile Ads SDK's NativeAd: no native ad is ever loaded here
// (NativeAdLoader always fails), so no instance reaches the app.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.graphics.drawable.Drawable;

public final class NativeAd {
    public enum NativeAdType {
        NATIVE
    }

    public interface Image {
        Drawable getDrawable();
    }

    private NativeAd() {
    }

    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return null;
    }

    public void destroy() {
    }
}
