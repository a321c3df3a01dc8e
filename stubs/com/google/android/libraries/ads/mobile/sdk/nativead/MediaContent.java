// Stands for the next-generation Google Mobile Ads SDK's MediaContent of a native ad.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    boolean getHasVideoContent();

    Drawable getMainImage();
}
