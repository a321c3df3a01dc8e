package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the mobile ads SDK's banner ad view (not served): the ad it shows. */
public class BannerAdView extends FrameLayout {
    public static final int DEFAULT_MODE = 0;
    public BannerAd ad;

    public BannerAdView(Context context) {
        super(context);
    }
}
