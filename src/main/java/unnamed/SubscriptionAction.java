/*
 * Subscription management actions; ordinals follow declaration order, so reordering changes them.
 */
package unnamed;

public enum SubscriptionAction {

    CANCEL,
    RESTORE,
    PAUSE,
    RESUME,
    FIX_PAYMENT,
    CONFIRM_PRICE_CHANGE,
    CONFIRM_PRICE_STEP_UP
}
