// Stand-in for the Google Mobile Ads SDK's adaptive banner sizes (not served).
package unnamed;

import android.content.Context;

public final class AdSizeFactory {
    private AdSizeFactory() {
    }

    /** The tallest inline banner: the screen height in dp (orientation 0: the current one). */
    public static int maxInlineHeight(Context context, int orientation) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.heightPixels / metrics.density);
    }

    public static AdSize inlineAdaptive(int widthDp, int maxHeightDp) {
        return new AdSize(widthDp, maxHeightDp);
    }

    /** An anchored banner is an eighth of the width, between 50 and 90 dp high. */
    public static AdSize anchoredAdaptive(Context context, int widthDp, int orientation) {
        return new AdSize(widthDp, Math.max(50, Math.min(90, widthDp / 8)));
    }
}
