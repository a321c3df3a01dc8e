// Stands for a Play Billing internal (not served): the client's connection, its lock, the bound billing service (null
// while disconnected) and its context (BuyIntentCallable).
package unnamed;

import android.content.Context;

public class BillingConnection {
    public final Object lock = new Object();
    public BillingServiceHandle service;
    public final Context context;

    public BillingConnection(Context context) {
        this.context = context;
    }
}
