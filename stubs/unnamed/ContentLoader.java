// Stands for the ads SDK's loader of ad content into a view (not served): the stand-in loads no ad
// content, so the layout stays empty.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class ContentLoader {
    private ContentLoader() {
    }

    public static void load(Context context, FrameLayout layout, String content) {
    }
}
