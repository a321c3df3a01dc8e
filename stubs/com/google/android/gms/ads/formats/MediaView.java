// Stand-in for the older Google Mobile Ads SDK (com.google.android.gms.ads.formats, not served): the view a
// native ad's video or main image plays in. An empty frame.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
