package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PurchaseManager implements ResultCallback {

    public final Object listener;

    public Object billingClient;
    public boolean collectionEnabled;
    public final Object context;
    public Object pendingPurchases;
    public final Object consumedTokens;


    public PurchaseManager(AppComponentHolder firebaseApp) {
        listener = new Object();
        billingClient = new TaskCompletionSource();
        collectionEnabled = false;
        consumedTokens = new TaskCompletionSource();
        firebaseApp.ensureActive();
        Context appContext = firebaseApp.applicationContext;
        context = firebaseApp;
        SharedPreferences preferences = appContext.getSharedPreferences("com.google.firebase.crashlytics", 0);
        Boolean automatic;
        if (preferences.contains("firebase_crashlytics_collection_enabled")) {
            collectionEnabled = false;
            automatic = preferences.getBoolean("firebase_crashlytics_collection_enabled", true);
        } else {
            automatic = null;
        }

        if (automatic == null) {
            Boolean manifestValue;
            try {
                PackageManager packageManager = appContext.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                            manifestValue = applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled");
                            automatic = manifestValue;
                        } else {
                            automatic = null;
                        }
                    } else {
                        automatic = null;
                    }
                } else {
                    automatic = null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("FirebaseCrashlytics", "Could not read data collection permission from manifest", e);
                automatic = null;
            }

            if (automatic == null) {
                this.collectionEnabled = false;
                automatic = null;
            } else {
                this.collectionEnabled = true;
                automatic = Boolean.TRUE.equals(automatic);
            }
        }

        this.pendingPurchases = automatic;
        synchronized (listener) {
            if (this.isCollectionEnabled()) {
                ((TaskCompletionSource) billingClient).trySetResult(null);
            }

        }
    }

    public void consumePurchase(String token) {

        if (((HashSet) consumedTokens).contains(token)) {
            Log.d("BillingManager", "Token was already scheduled to be consumed");
        } else {
            ((HashSet) consumedTokens).add(token);
            ScheduledTask onSuccess = new ScheduledTask(10, this, token);
            if (this.collectionEnabled) {
                onSuccess.run();
            } else {
                ((PlayBillingClient) billingClient).startConnection(new ConnectionStateListener(this, onSuccess));
            }
        }
    }

    public void verifyAndAddPurchase(PurchaseRecord purchase) {
        String signedData = purchase.originalJson;
        String signature = purchase.signature;
        boolean dataEmpty = TextUtils.isEmpty(signedData);
        boolean verified = false;


        if (!dataEmpty
                && !TextUtils.isEmpty("")
                && !TextUtils.isEmpty(signature)) {
            try {
                // keeps the IOException handler below reachable
                if (false) {
                    throw (IOException) null;
                }
                verified = SignatureVerifier.verifyPurchase(SignatureVerifier.getPublicKey(), signedData, signature);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else {
            Log.d("BillingSecurity", "Purchase verification failed: missing data.");
        }

        if (!verified) {
            Log.i("BillingManager", "Got a purchase: " + purchase + "; but signature is bad. Skipping...");
        } else {
            ((ArrayList) pendingPurchases).add(purchase);
        }

    }

    public void launchBillingFlow(ProductInfo productDetails) {
         PurchaseListener purchaseListener = (PurchaseListener) listener;
         ProductParamsBuilder paramsBuilder = new ProductParamsBuilder(7, false);
             paramsBuilder.productDetails = productDetails;
             if (productDetails.getOneTimeOffer() != null) {
                 String oneTimeToken = productDetails.getOneTimeOffer().offerToken;
                 if (oneTimeToken != null) {
                     paramsBuilder.offerToken = oneTimeToken;
                 }
             }

             String offerToken = ((SubscriptionOffer) productDetails.subscriptionOffers.get(0)).offerToken;
             if (!TextUtils.isEmpty(offerToken)) {
                 paramsBuilder.offerToken = offerToken;
                 if ((ProductInfo) paramsBuilder.productDetails == null) {
                     BillingErrors.report("ProductDetails is required for constructing ProductDetailsParams.");
                 } else {
                     ProductParams productParams = new ProductParams(paramsBuilder);
                     SubscriptionUpdateParams updateParams = new SubscriptionUpdateParams();

                         updateParams.skipTokenCheck = true;
                         List singleParams = Collections.singletonList(productParams);
                         ArrayList paramsList = new ArrayList(singleParams);
                         PurchaseRecord currentPurchase = (PurchaseRecord) purchaseListener.currentPurchase;
                         TokenParams tokenParams = null;
                         if (currentPurchase != null) {
                             String purchaseToken = currentPurchase.getPurchaseToken();
                             int hasOldToken;
                             if (TextUtils.isEmpty(purchaseToken) && TextUtils.isEmpty(null)) {
                                 hasOldToken = 0;
                             } else {
                                 hasOldToken = 1;
                             }

                             boolean noExternalId = TextUtils.isEmpty(null);
                             if (hasOldToken != 0 && !noExternalId) {
                                 BillingLog.warn("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                 return;
                             }

                             if (hasOldToken == 0 && noExternalId) {
                                 BillingLog.warn("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                                 return;
                             }

                             TokenParams oldTokenParams = new TokenParams(9);
                             oldTokenParams.token = purchaseToken;
                             updateParams = new SubscriptionUpdateParams();
                             updateParams.oldPurchaseToken = oldTokenParams.token;
                         }

                         PlayBillingClient client = (PlayBillingClient) billingClient;
                         BillingActivity activity = (BillingActivity) context;
                         if (!paramsList.isEmpty()) {
                             Iterator iterator = paramsList.iterator();

                             while (iterator.hasNext()) {
                                 Object item = iterator.next();
                                 if ((ProductParams) item == null) {
                                     BillingLog.warn("ProductDetailsParams cannot be null.");
                                     return;
                                 }
                             }

                             FlowParams flowParams = new FlowParams();
                             flowParams.hasPackageName = !((ProductParams) paramsList.get(0)).productDetails.json.optString("packageName").isEmpty();
                             int hasToken = 0;
                             if (!TextUtils.isEmpty(updateParams.oldPurchaseToken) || !TextUtils.isEmpty(null)) {
                                 hasToken = 1;
                             }

                             boolean noExternalId = TextUtils.isEmpty(null);
                             if (hasToken != 0 && !noExternalId) {
                                 BillingLog.warn("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                             } else {
                                 if (!updateParams.skipTokenCheck && hasToken == 0 && noExternalId) {
                                     BillingLog.warn("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                                 } else {
                                     tokenParams = new TokenParams(9);
                                     tokenParams.token = updateParams.oldPurchaseToken;
                                 }
                             }

                             flowParams.updateParams = tokenParams;
                             flowParams.extras = new ArrayList();
                             flowParams.productParamsList = ImmutableLists.copyOf(paramsList);
                             client.launchBillingFlow(activity, flowParams);
                         } else {
                             BillingLog.warn("Details of the products must be provided.");
                         }
             }
         } else {
             BillingLog.warn("offerToken can not be empty");
         }
     }

    @Override
    public void runOnMainThread(CallbackResult billingResult) {
        PostedTask task = new PostedTask(15, this, billingResult, false);
        ((CallbackHost) consumedTokens).handler.post(task);
    }

    public synchronized boolean isCollectionEnabled() {
        Object stored = pendingPurchases;
        boolean enabled;
        if (stored != null) {
            enabled = (Boolean) stored;
        } else {
            stored = false;

            try {
                enabled = ((AppComponentHolder) context).isDataCollectionDefaultEnabled();
            } catch (IllegalStateException e) {
                enabled = (boolean) stored;
            }
        }

        this.logCollectionState(enabled);
        return enabled;
    }

    public void logCollectionState(boolean enabled) {
        String source;
        if ((Boolean) pendingPurchases == null) {
            source = "global Firebase setting";
        } else if (collectionEnabled) {
            source = "firebase_crashlytics_collection_enabled manifest flag";
        } else {
            source = "API";
        }

        String logMessage = TextJoiner.concat("Crashlytics automatic data collection ", enabled ? "ENABLED" : "DISABLED", "", source, ".");
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", logMessage, null);
        }
    }

    public void onPurchasesUpdated(StatusResponse result, List purchases) {
        int responseCode = result.responseCode;
        if (responseCode == 0 && purchases != null) {
            Iterable items = purchases;
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                verifyAndAddPurchase((PurchaseRecord) element);
            }

            ((PurchaseListener) listener).onPurchasesVerified((ArrayList) pendingPurchases);
        } else {
            if (responseCode == 1) return;
            Toast toast = Toast.makeText((BillingActivity) context, "Purchase not completed.", 0);
            toast.show();
        }
    }

    public void notifyListener(CallbackResult billingResult) {
        CallbackHost host = (CallbackHost) consumedTokens;
        CallbackTarget target = (CallbackTarget) host.connections.get((CallbackKey) listener);
        if (target != null) {
            target.onResult(billingResult);
        }
    }

    public PurchaseManager(BillingActivity activity, PurchaseListener listener) {
        pendingPurchases = new ArrayList();
        consumedTokens = new HashSet();
        context = activity;
        this.listener = listener;
        BillingClientBuilder builder = new BillingClientBuilder(activity);
        builder.purchasesListener = this;
        builder.pendingPurchases = new PendingPurchasesOptions(19);
        if ((PurchaseManager) builder.purchasesListener == null) {
            BillingLog.warn("Please provide a valid listener for purchases updates.");
            throw null;
        }
        if ((PendingPurchasesOptions) builder.pendingPurchases == null) {
            BillingLog.warn("Pending purchases for one-time products must be supported.");
            throw null;
        }
        PurchaseManager purchasesListener = (PurchaseManager) builder.purchasesListener;
        PendingPurchasesOptions pendingOptions = (PendingPurchasesOptions) builder.pendingPurchases;
        PlayBillingClient client;
        if (purchasesListener != null) {
            PurchaseManager updatesListener = (PurchaseManager) builder.purchasesListener;
            if (builder.useExtendedClient()) {
                client = new ExtendedPlayBillingClient(pendingOptions, activity, updatesListener, builder);
            } else {
                client = new PlayBillingClient(pendingOptions, activity, updatesListener, builder);
            }
        } else if (builder.useExtendedClient()) {
            client = new ExtendedPlayBillingClient(pendingOptions, activity, builder);
        } else {
            client = new PlayBillingClient(pendingOptions, activity, builder);
        }

        billingClient = client;
        ListenerAdapter stateListener = new ListenerAdapter(listener, 5);
        client.startConnection(new ConnectionStateListener(this, stateListener));
    }

    public PurchaseManager(CallbackHost host, CallbackClient client, CallbackKey key) {
        Objects.requireNonNull(host);
        consumedTokens = host;
        billingClient = null;
        pendingPurchases = null;
        collectionEnabled = false;
        context = client;
        listener = key;
    }
}
