/*
 * Runnable that consumes a purchase: run casts target to PurchaseManager and argument to the
 * purchase token, asks that manager's billing client to consume it asynchronously and logs the
 * token and response code once billing answers.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;

/**
 * Deferred billing work by kind; kind 10 consumes the purchase with the given token.
 */
public final class ScheduledTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ScheduledTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        PurchaseManager manager = (PurchaseManager) target;
        // An argument that is not a String fails this cast with ClassCastException.
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken((String) argument).build();
        ((BillingClient) manager.billingClient).consumeAsync(params, (result, token) ->
                Log.d("BillingManager", "Consumption finished. Purchase token: " + token + ", result: " + result.getResponseCode()));
    }
}
