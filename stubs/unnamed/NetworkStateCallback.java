// Stand-in for the mobile ads SDK's network callback (a library internal SwitchRunnable2 names; not served).
package unnamed;

import android.net.ConnectivityManager;

import ads_mobile_sdk.ra2;

public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final ra2 holder;
    public final int kind;

    public NetworkStateCallback(ra2 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
