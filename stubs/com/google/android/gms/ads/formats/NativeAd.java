// Stand-in for the older Google Mobile Ads SDK (com.google.android.gms.ads.formats, not served): a loaded
// native ad. The stand-in loader never delivers one.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
