// Stands for a mobile ads SDK internal (minified, not served): a request to attach an ad's view {@code n} under the parent
// {@code m()}, as FlagDispatcher reads it.
package ads_mobile_sdk;

import android.view.View;
import android.view.ViewGroup;

public class ck1 {
    public final View n;
    private final ViewGroup parent;

    public ck1(View view, ViewGroup parent) {
        this.n = view;
        this.parent = parent;
    }

    public ViewGroup m() {
        return parent;
    }
}
