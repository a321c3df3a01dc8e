/*
 * Asks the billing service for a buy intent and returns the service's reply, or an error Bundle
 * when the request cannot be made. The current service handle is read under the connection's lock
 * and then called with the stored API version, the app's package name, the product id and type,
 * and the extras. A missing service or a thrown exception becomes a bundle built by
 * ResponseBundles.create instead of propagating.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class BuyIntentCallable implements Callable {
    public final BillingConnection serviceHolder;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final Bundle extraParams;

    public BuyIntentCallable(BillingConnection connection, int apiVersion, String productId, String productType, PurchaseRequest request, Bundle extraParams) {
        this.serviceHolder = connection;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.extraParams = extraParams;
    }

    @Override
    public final Object call() {
        try {
            BillingServiceHandle service;
            // Only the read of the handle is locked; the remote call runs outside the lock, so a
            // slow call does not hold it.
            synchronized (this.serviceHolder.lock) {
                service = this.serviceHolder.service;
            }
            if (service == null) {
                // With no service bound, this reports code 107 with the DISCONNECTED outcome.
                return ResponseBundles.create(107, BillingResultCodes.DISCONNECTED);
            }
            String packageName = this.serviceHolder.context.getPackageName();
            return ((BillingServiceProxy) service).requestBuyIntent(this.apiVersion, packageName, this.productId, this.productType, this.extraParams);
        } catch (DeadObjectException e) {
            BillingOutcome disconnected = BillingResultCodes.DISCONNECTED;
            String details = ErrorDetails.describe(e);
            Bundle bundle = ResponseBundles.create(5, disconnected);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
            return bundle;
        } catch (Exception e2) {
            BillingOutcome error = BillingResultCodes.ERROR;
            String details2 = ErrorDetails.describe(e2);
            Bundle bundle2 = ResponseBundles.create(5, error);
            if (details2 != null) {
                bundle2.putString("ADDITIONAL_LOG_DETAILS", details2);
            }
            return bundle2;
        }
    }
}
