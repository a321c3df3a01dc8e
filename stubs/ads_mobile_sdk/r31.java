package ads_mobile_sdk;

import android.content.Context;
import android.webkit.WebView;

/** Stand-in for the mobile ads SDK's ad web view: {@code a} takes the size it lays out at. */
public class r31 extends WebView {
    public v14 size;

    public r31(Context context) {
        super(context);
    }

    public void a(v14 size) {
        this.size = size;
    }
}
