package ads_mobile_sdk;

import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the mobile ads SDK's ad container holder: {@code c} is the container the ad content
 * goes into, {@code d} is set once the holder is destroyed.
 */
public final class p32 {
    public final FrameLayout c;
    public final AtomicBoolean d = new AtomicBoolean();
    public com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView b;
    public android.view.View e;

    public p32(FrameLayout container) {
        this.c = container;
    }
}
