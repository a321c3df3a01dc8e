// Stands for the Play Billing Library's BillingClient (com.android.billingclient.api). Nothing can be
// paid here: the store lists only what PlayStoreStandIn was given, a purchase flow ends USER_CANCELED
// (or ITEM_UNAVAILABLE for an unlisted product), and the only purchases are those a test set through
// PlayStoreStandIn.setPurchase. Callbacks come on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String SUBS = "subs";
    }

    /**
     * The context is ignored here, unlike in the library, which keeps it to bind to the Play Store
     * service and rejects a null context at build time.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchases) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new LocalBillingClient(listener);
        }
    }

    static final class LocalBillingClient extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        final PurchasesUpdatedListener listener;
        private boolean ready;

        LocalBillingClient(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        private BillingResult result(int code, String message) {
            return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
        }

        private BillingResult notReady() {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Call startConnection first.");
        }

        @Override
        public void startConnection(BillingClientStateListener stateListener) {
            // The client is ready as soon as startConnection is called, with no service binding,
            // and it never reports a disconnection later. The library connects asynchronously and
            // can lose the connection.
            ready = true;
            PlayStoreStandIn.connect(this);
            main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
        }

        void post(Runnable runnable) {
            main.post(runnable);
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return notReady();
            }
            for (BillingFlowParams.ProductDetailsParams product : params.productDetailsParamsList) {
                String id = product.productDetails.getProductId();
                if (!PlayStoreStandIn.isListed(id)) {
                    BillingResult unavailable = result(BillingResponseCode.ITEM_UNAVAILABLE, "Item " + id + " is not listed.");
                    main.post(() -> listener.onPurchasesUpdated(unavailable, null));
                    return unavailable;
                }
                if (PlayStoreStandIn.owns(id)) {
                    return result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item " + id + " is already owned.");
                }
            }
            // no one can pay on this machine: the flow ends as if the user closed the sheet
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "No payment is possible here."), null));
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
            if (!ready) {
                main.post(() -> responseListener.onProductDetailsResponse(notReady(), new ArrayList<>()));
                return;
            }
            List<ProductDetails> found = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.productList) {
                ProductDetails details = PlayStoreStandIn.listed(product.productId);
                if (details != null && details.getProductType().equals(product.productType)) {
                    found.add(details);
                }
            }
            main.post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
            if (!ready) {
                main.post(() -> responseListener.onQueryPurchasesResponse(notReady(), new ArrayList<>()));
                return;
            }
            List<Purchase> owned = PlayStoreStandIn.purchases(params.productType);
            main.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
            // Tokens are looked up in the purchases a test gave PlayStoreStandIn. Any other token
            // gives ITEM_NOT_OWNED, and consuming before startConnection gives
            // SERVICE_DISCONNECTED.
            boolean consumed = ready && PlayStoreStandIn.consume(params.purchaseToken);
            BillingResult outcome = !ready ? notReady() : consumed ? result(BillingResponseCode.OK, "")
                    : result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.");
            main.post(() -> responseListener.onConsumeResponse(outcome, params.purchaseToken));
        }
    }
}
