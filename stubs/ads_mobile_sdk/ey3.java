// Stands for a mobile ads SDK internal (minified, not served): a view's bounds {@code d}, its global rect {@code g} (set when
// {@code h}) and visible rect {@code i} (set when {@code j}), as MapEntryDispatcher reads them.
package ads_mobile_sdk;

import android.graphics.Rect;

public class ey3 {
    public final Rect d = new Rect();
    public final Rect g = new Rect();
    public boolean h;
    public final Rect i = new Rect();
    public boolean j;
}
