package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Billing connection state: once the client is set up the manager counts as connected and the
 * waiting action runs; a lost connection is noted so the next action connects again.
 */
public final class ConnectionStateListener implements BillingClientStateListener {
    public final PurchaseManager manager;
    public final Runnable onConnected;

    public ConnectionStateListener(PurchaseManager manager, Runnable onConnected) {
        this.manager = manager;
        this.onConnected = onConnected;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Log.d("BillingManager", "Setup finished. Response code: " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            manager.collectionEnabled = true;
            if (onConnected != null) {
                onConnected.run();
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        manager.collectionEnabled = false;
    }
}
