package unnamed;

import java.util.ArrayList;

/**
 * What a purchase screen hears from PurchaseManager: the billing client is ready, and the purchases
 * that passed verification. currentPurchase is the plan a new flow replaces, if any.
 */
public abstract class PurchaseListener {
    public Object currentPurchase;

    public abstract void onBillingClientSetupFinished();

    public abstract void onPurchasesVerified(ArrayList purchases);
}
