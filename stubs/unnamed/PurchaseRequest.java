// Stands for a Play Billing internal (not served): the purchase a buy intent is asked for (BuyIntentCallable takes it and keeps nothing of it).
package unnamed;

public class PurchaseRequest {
}
