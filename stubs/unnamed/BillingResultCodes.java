// Stands for a Play Billing internal (not served): the shared results BuyIntentCallable answers with (BillingResponseCode
// SERVICE_DISCONNECTED = -1, ERROR = 6).
package unnamed;

public final class BillingResultCodes {
    public static final BillingOutcome DISCONNECTED = new BillingOutcome(-1, "Service connection is disconnected.");
    public static final BillingOutcome ERROR = new BillingOutcome(6, "An internal error occurred.");

    private BillingResultCodes() {
    }
}
