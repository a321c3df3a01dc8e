/*
 * Checks the network through the current application's connectivity service, so callers need no
 * Context.
 */
package unnamed;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device reports a connected network.
 */
public final class Connectivity {

    private Connectivity() {
    }

    public static boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) ActivityThread.currentApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both count as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
