/*
 * Combines three roles behind loosely typed Object fields, and the constructor that runs decides
 * what each field holds. The Activity constructor builds a Play Billing client, registers this
 * object as its purchases listener and connects. After that, onPurchasesUpdated filters purchases
 * through signature verification into a pending list and hands the list to the listener, while
 * launchBillingFlow and consumePurchase start purchases and consumption. The FirebaseApp
 * constructor works out whether Crashlytics automatic data collection is on, checking stored
 * preferences first, then manifest metadata, then the Firebase default. The callback constructor
 * keeps only a host, a client and a key, which runOnMainThread and notifyListener use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PurchaseManager implements PurchasesUpdatedListener {

    /**
     * Holds a PurchaseListener in billing mode, a CallbackKey in callback mode, or a plain lock
     * object that the FirebaseApp constructor synchronizes on.
     */
    public final Object listener;

    /**
     * Holds a BillingClient in billing mode, a TaskCompletionSource that is completed when
     * collection is enabled in FirebaseApp mode, and null in callback mode.
     */
    public Object billingClient;
    /**
     * In FirebaseApp mode this is true only when the manifest flag supplied the setting.
     * consumePurchase also reads it: when it is true the consume task runs at once, otherwise a
     * new connection is started first.
     */
    public boolean collectionEnabled;
    /**
     * Holds the Activity, the FirebaseApp or the CallbackClient, depending on the constructor.
     */
    public final Object context;
    /**
     * Holds the verified purchases (an ArrayList) in billing mode. In FirebaseApp mode it holds
     * the resolved Boolean setting, or null when neither preferences nor manifest decided it.
     */
    public Object pendingPurchases;
    /**
     * Holds the set of already scheduled purchase tokens in billing mode, a TaskCompletionSource
     * in FirebaseApp mode, and the CallbackHost in callback mode.
     */
    public final Object consumedTokens;


    public PurchaseManager(FirebaseApp firebaseApp) {
        listener = new Object();
        billingClient = new TaskCompletionSource();
        collectionEnabled = false;
        consumedTokens = new TaskCompletionSource();
        Context appContext = firebaseApp.getApplicationContext();
        context = firebaseApp;
        // A value saved in this preference file wins over everything else; collectionEnabled stays
        // false so that logCollectionState reports the source as the API.
        SharedPreferences preferences = appContext.getSharedPreferences("com.google.firebase.crashlytics", 0);
        Boolean automatic;
        if (preferences.contains("firebase_crashlytics_collection_enabled")) {
            collectionEnabled = false;
            automatic = preferences.getBoolean("firebase_crashlytics_collection_enabled", true);
        } else {
            automatic = null;
        }

        // The manifest metadata is read only when no preference value was stored.
        if (automatic == null) {
            Boolean manifestValue;
            try {
                PackageManager packageManager = appContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it metaData would not be
                    // filled in.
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
                // A missing package is logged and treated as if no flag had been set.
                Log.e("FirebaseCrashlytics", "Could not read data collection permission from manifest", e);
                automatic = null;
            }

            // collectionEnabled here records that the manifest supplied the value, which
            // logCollectionState later uses to name the source.
            if (automatic == null) {
                this.collectionEnabled = false;
                automatic = null;
            } else {
                this.collectionEnabled = true;
                automatic = Boolean.TRUE.equals(automatic);
            }
        }

        // A null here leaves the decision to FirebaseApp's own data-collection default, which
        // isCollectionEnabled consults.
        this.pendingPurchases = automatic;
        // Completes the task under the lock only when collection is enabled, so anything waiting
        // on it is released only in that case.
        synchronized (listener) {
            if (this.isCollectionEnabled()) {
                ((TaskCompletionSource) billingClient).trySetResult(null);
            }

        }
    }

    /**
     * Removes duplicates by token: a second call with the same token only logs. Otherwise the
     * token is recorded, and the consume task either runs immediately or is handed to a connection
     * listener that runs it after the client connects.
     */
    public void consumePurchase(String token) {

        if (((HashSet) consumedTokens).contains(token)) {
            Log.d("BillingManager", "Token was already scheduled to be consumed");
        } else {
            ((HashSet) consumedTokens).add(token);
            ScheduledTask onSuccess = new ScheduledTask(10, this, token);
            if (this.collectionEnabled) {
                onSuccess.run();
            } else {
                ((BillingClient) billingClient).startConnection(new ConnectionStateListener(this, onSuccess));
            }
        }
    }

    /**
     * Adds a purchase to pendingPurchases only when its signature check succeeds; every other
     * purchase is logged and dropped, so the listener never receives it.
     */
    public void verifyAndAddPurchase(Purchase purchase) {
        String signedData = purchase.getOriginalJson();
        String signature = purchase.getSignature();
        boolean dataEmpty = TextUtils.isEmpty(signedData);
        boolean verified = false;


        // Verification needs non-empty signed JSON and a non-empty signature; if either is
        // missing, the else branch logs it and verified stays false.
        if (!dataEmpty
                && !TextUtils.isEmpty("")
                && !TextUtils.isEmpty(signature)) {
            try {
                // keeps the IOException handler below reachable
                if (false) {
                    throw (IOException) null;
                }
                // Checks the signature over the original JSON using the key from
                // SignatureVerifier.getPublicKey. An IOException is printed and leaves verified
                // false.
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

    /**
     * Builds ProductDetailsParams for one product and chooses its offer token. It turns the flow
     * into a subscription replacement when the listener has a current purchase, then opens the
     * Play purchase screen on the Activity. Most validation problems are logged through
     * BillingLog.warn and stop the launch. This method needs the Activity constructor, because it
     * casts context to Activity and billingClient to BillingClient.
     */
    public void launchBillingFlow(ProductDetails productDetails) {
         PurchaseListener purchaseListener = (PurchaseListener) listener;
         BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
             paramsBuilder.setProductDetails(productDetails);
             // The one-time offer token is set first, if there is one.
             if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                 String oneTimeToken = productDetails.getOneTimePurchaseOfferDetails().getOfferToken();
                 if (oneTimeToken != null) {
                     paramsBuilder.setOfferToken(oneTimeToken);
                 }
             }

             // The first subscription offer's token replaces the one-time token whenever it is
             // non-empty. Element 0 is read directly, so the subscription offer list must contain
             // at least one entry.
             String offerToken = ((ProductDetails.SubscriptionOfferDetails) productDetails.getSubscriptionOfferDetails().get(0)).getOfferToken();
             if (!TextUtils.isEmpty(offerToken)) {
                 paramsBuilder.setOfferToken(offerToken);
                 if (productDetails == null) {
                     BillingLog.warn("ProductDetails is required for constructing ProductDetailsParams.");
                 } else {
                     BillingFlowParams.ProductDetailsParams productParams = paramsBuilder.build();
                     SubscriptionUpdateParams updateParams = new SubscriptionUpdateParams();

                         // skipTokenCheck lets a first purchase through the later check even
                         // without an old token. Only this initial object sets it; the replacement
                         // built for an upgrade does not.
                         updateParams.skipTokenCheck = true;
                         List singleParams = Collections.singletonList(productParams);
                         ArrayList paramsList = new ArrayList(singleParams);
                         Purchase currentPurchase = (Purchase) purchaseListener.currentPurchase;
                         BillingFlowParams.SubscriptionUpdateParams tokenParams = null;
                         // When the listener already holds a purchase, the flow becomes a
                         // subscription replacement. An empty old purchase token stops the launch
                         // with a warning, and a non-empty one becomes
                         // updateParams.oldPurchaseToken.
                         if (currentPurchase != null) {
                             String purchaseToken = currentPurchase.getPurchaseToken();
                             int hasOldToken;
                             // The external transaction id is always null here, so hasOldToken
                             // simply reports whether purchaseToken is non-empty.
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

                             updateParams = new SubscriptionUpdateParams();
                             updateParams.oldPurchaseToken = purchaseToken;
                         }

                         BillingClient client = (BillingClient) billingClient;
                         Activity activity = (Activity) context;
                         if (!paramsList.isEmpty()) {
                             Iterator iterator = paramsList.iterator();

                             // Every params entry must be non-null; a null entry stops the launch
                             // before anything is built.
                             while (iterator.hasNext()) {
                                 Object item = iterator.next();
                                 if ((BillingFlowParams.ProductDetailsParams) item == null) {
                                     BillingLog.warn("ProductDetailsParams cannot be null.");
                                     return;
                                 }
                             }

                             BillingFlowParams.Builder flowParams = BillingFlowParams.newBuilder();
                             int hasToken = 0;
                             if (!TextUtils.isEmpty(updateParams.oldPurchaseToken) || !TextUtils.isEmpty(null)) {
                                 hasToken = 1;
                             }

                             boolean noExternalId = TextUtils.isEmpty(null);
                             if (hasToken != 0 && !noExternalId) {
                                 BillingLog.warn("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                             } else {
                                 // Example of a new purchase: there is no current purchase, so
                                 // skipTokenCheck is true and hasToken is 0, and the else branch
                                 // still builds update params. Example of an upgrade with token
                                 // "abc": hasToken is 1, so update params are built with "abc".
                                 if (!updateParams.skipTokenCheck && hasToken == 0 && noExternalId) {
                                     BillingLog.warn("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                                 } else {
                                     tokenParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                             .setOldPurchaseToken(updateParams.oldPurchaseToken).build();
                                 }
                             }

                             flowParams.setSubscriptionUpdateParams(tokenParams);
                             flowParams.setProductDetailsParamsList(Collections.unmodifiableList(paramsList));
                             // The flow opens on the Activity stored in context, and its outcome
                             // arrives later through onPurchasesUpdated.
                             client.launchBillingFlow(activity, flowParams.build());
                         } else {
                             BillingLog.warn("Details of the products must be provided.");
                         }
             }
         } else {
             BillingLog.warn("offerToken can not be empty");
         }
     }

    /**
     * Posts the result, wrapped in a task, to the CallbackHost's handler, so it needs the callback
     * constructor, where consumedTokens holds the host.
     */
    public void runOnMainThread(CallbackResult billingResult) {
        PostedTask task = new PostedTask(15, this, billingResult, false);
        ((CallbackHost) consumedTokens).handler.post(task);
    }

    /**
     * A stored Boolean decides the answer directly; otherwise FirebaseApp's data-collection
     * default is asked. Every call logs the outcome and where it came from.
     */
    public synchronized boolean isCollectionEnabled() {
        Object stored = pendingPurchases;
        boolean enabled;
        if (stored != null) {
            enabled = (Boolean) stored;
        } else {
            // false becomes the answer if FirebaseApp throws an IllegalStateException.
            stored = false;

            try {
                enabled = ((FirebaseApp) context).isDataCollectionDefaultEnabled();
            } catch (IllegalStateException e) {
                enabled = (boolean) stored;
            }
        }

        this.logCollectionState(enabled);
        return enabled;
    }

    /**
     * Names the source of the setting: a null stored value means the global Firebase setting,
     * collectionEnabled means the manifest flag, and anything else means the API. For example, a
     * preference stored as false gives "Crashlytics automatic data collection DISABLED by API."
     */
    public void logCollectionState(boolean enabled) {
        String source;
        if ((Boolean) pendingPurchases == null) {
            source = "global Firebase setting";
        } else if (collectionEnabled) {
            source = "firebase_crashlytics_collection_enabled manifest flag";
        } else {
            source = "API";
        }

        String logMessage = "Crashlytics automatic data collection " + (enabled ? "ENABLED" : "DISABLED") + " by " + source + ".";
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", logMessage, null);
        }
    }

    /**
     * Response code 0 (OK) with a non-null list sends every purchase through verification and then
     * passes pendingPurchases to the listener; the list is not cleared here. Code 1
     * (USER_CANCELED) returns silently, and any other code shows a short toast.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        int responseCode = result.getResponseCode();
        if (responseCode == 0 && purchases != null) {
            Iterable items = purchases;
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                verifyAndAddPurchase((Purchase) element);
            }

            ((PurchaseListener) listener).onPurchasesVerified((ArrayList) pendingPurchases);
        } else {
            if (responseCode == 1) return;
            Toast toast = Toast.makeText((Activity) context, "Purchase not completed.", 0);
            toast.show();
        }
    }

    /**
     * Looks up the target registered under the key in the host's connections map and delivers the
     * result to it; if there is no entry, nothing happens. This needs the callback constructor.
     */
    public void notifyListener(CallbackResult billingResult) {
        CallbackHost host = (CallbackHost) consumedTokens;
        CallbackTarget target = (CallbackTarget) host.connections.get((CallbackKey) listener);
        if (target != null) {
            target.onResult(billingResult);
        }
    }

    /**
     * Billing mode: creates the pending list and token set, builds the client with this object as
     * purchases listener and with pending one-time purchases enabled, then connects.
     */
    public PurchaseManager(Activity activity, PurchaseListener listener) {
        pendingPurchases = new ArrayList();
        consumedTokens = new HashSet();
        context = activity;
        this.listener = listener;
        BillingClient.Builder builder = BillingClient.newBuilder(activity);
        // The builder refuses a missing purchases listener or pending-purchase support.
        builder.setListener(this);
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
        BillingClient client = builder.build();
        billingClient = client;
        // Once the connection is set up, the ConnectionStateListener is given the listener's
        // onBillingClientSetupFinished to run.
        Runnable stateListener = listener::onBillingClientSetupFinished;
        client.startConnection(new ConnectionStateListener(this, stateListener));
    }

    /**
     * Callback mode: keeps only the host, client and key; the fields used by the billing and
     * collection methods are set to null or false.
     */
    public PurchaseManager(CallbackHost host, CallbackClient client, CallbackKey key) {
        // A null host fails here with a NullPointerException before any field is set.
        Objects.requireNonNull(host);
        consumedTokens = host;
        billingClient = null;
        pendingPurchases = null;
        collectionEnabled = false;
        context = client;
        listener = key;
    }
}
