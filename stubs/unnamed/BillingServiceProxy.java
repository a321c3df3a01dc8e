// Stands for a Play Billing internal (not served): the in-app billing service's remote proxy; asks the store for a buy intent.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public interface BillingServiceProxy extends BillingServiceHandle {
    Bundle requestBuyIntent(int apiVersion, String packageName, String productId, String productType, Bundle extraParams) throws RemoteException;
}
