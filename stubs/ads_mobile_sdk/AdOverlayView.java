// Stands for the mobile ads SDK's overlay view (minified, not served) that ScrollAttachListener keeps lined up with its container.
package ads_mobile_sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOverlayView extends FrameLayout {
    public AdOverlayView(Context context) {
        super(context);
    }
}
