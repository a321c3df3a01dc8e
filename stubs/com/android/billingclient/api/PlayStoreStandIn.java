// Stands for the Play Store side of billing, which cannot be had here: the products a run lists
// (listProduct, in Play's product-details JSON) and the purchases a test's own call sets (setPurchase).
// Nothing else ever creates a purchase.
package com.android.billingclient.api;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlayStoreStandIn {
    private static final Map<String, ProductDetails> PRODUCTS = new LinkedHashMap<>();
    // purchase token -> purchase
    private static final Map<String, Purchase> PURCHASES = new LinkedHashMap<>();
    private static final List<BillingClient.LocalBillingClient> CLIENTS = new ArrayList<>();

    private PlayStoreStandIn() {
    }

    /** Lists a product, e.g. {"productId":"premium","type":"subs","title":..,"subscriptionOfferDetails":[..]}. */
    public static synchronized ProductDetails listProduct(String productDetailsJson) throws JSONException {
        ProductDetails details = new ProductDetails(productDetailsJson);
        PRODUCTS.put(details.getProductId(), details);
        return details;
    }

    /** Test hook: the user owns this purchase; connected clients' PurchasesUpdatedListener hear of it. */
    public static void setPurchase(Purchase purchase) {
        List<BillingClient.LocalBillingClient> clients;
        synchronized (PlayStoreStandIn.class) {
            PURCHASES.put(purchase.getPurchaseToken(), purchase);
            clients = new ArrayList<>(CLIENTS);
        }
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        for (BillingClient.LocalBillingClient client : clients) {
            List<Purchase> updated = new ArrayList<>();
            updated.add(purchase);
            client.post(() -> client.listener.onPurchasesUpdated(ok, updated));
        }
    }

    /** Forgets every listed product and purchase. */
    public static synchronized void clear() {
        PRODUCTS.clear();
        PURCHASES.clear();
    }

    static synchronized void connect(BillingClient.LocalBillingClient client) {
        CLIENTS.add(client);
    }

    static synchronized boolean isListed(String productId) {
        return PRODUCTS.containsKey(productId);
    }

    static synchronized ProductDetails listed(String productId) {
        return PRODUCTS.get(productId);
    }

    static synchronized boolean owns(String productId) {
        for (Purchase purchase : PURCHASES.values()) {
            if (purchase.getProducts().contains(productId)) {
                return true;
            }
        }
        return false;
    }

    static synchronized List<Purchase> purchases(String productType) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : PURCHASES.values()) {
            for (String productId : purchase.getProducts()) {
                ProductDetails details = PRODUCTS.get(productId);
                if (details == null || details.getProductType().equals(productType)) {
                    owned.add(purchase);
                    break;
                }
            }
        }
        return owned;
    }

    static synchronized boolean consume(String purchaseToken) {
        return PURCHASES.remove(purchaseToken) != null;
    }
}
