// Stand-in for the older Google Mobile Ads SDK (com.google.android.gms.ads.formats, not served): a content
// native ad and its load callback.
package com.google.android.gms.ads.formats;

public abstract class NativeContentAd extends NativeAd {

    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract CharSequence getAdvertiser();

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
