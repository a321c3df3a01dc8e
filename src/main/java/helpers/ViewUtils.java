package helpers;

import android.view.Display;
import android.view.View;

public class ViewUtils {

    /**
     * The banner SDK of this version is not in the build, so no ad is loaded and the container
     * takes no room on the screen.
     */
    public static void loadBannerAd(View container, Display display) {
        container.setVisibility(View.GONE);
    }
}
