// Stand-in for the Google Mobile Ads SDK's banner view (not served): an empty frame.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }
}
