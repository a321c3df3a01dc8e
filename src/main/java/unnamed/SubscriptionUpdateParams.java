package unnamed;

/**
 * The plan change a billing flow asks for: the purchase token of the plan being replaced, or no
 * check of it for a new plan.
 */
public final class SubscriptionUpdateParams {
    public String oldPurchaseToken;
    public boolean skipTokenCheck;
}
