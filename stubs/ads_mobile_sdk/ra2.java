// Stand-in for the mobile ads SDK's network state holder (a library internal SwitchRunnable2 names; not served).
package ads_mobile_sdk;

import android.content.Context;

public class ra2 {
    public Context a;
}
