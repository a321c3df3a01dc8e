package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Conditions the main screen checks before it asks the backend for anything. */
public final class AppConditions {

    /** The settings can be refreshed when the device has a connected network. */
    public static boolean canRefreshSettings() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
