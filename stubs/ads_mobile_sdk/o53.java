// Stands for a mobile ads SDK internal (minified, not served): the container FlagDispatcher puts an ad's view in, made for a parent.
package ads_mobile_sdk;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class o53 extends FrameLayout {
    public final ViewGroup parent;

    public o53(Context context, ViewGroup parent) {
        super(context);
        this.parent = parent;
    }
}
