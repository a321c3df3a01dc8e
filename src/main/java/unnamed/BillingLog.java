package unnamed;

import android.util.Log;

/**
 * Billing setup problems the purchase code reports before giving up on the step.
 */
public final class BillingLog {

    private BillingLog() {
    }

    public static void warn(String message) {
        Log.w("BillingManager", message);
    }
}
