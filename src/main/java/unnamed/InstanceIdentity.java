/*
 * Opens a Store named "com.google.android.gms.appid" and resolves a sender id from the app's
 * options. An explicit gcmSenderId is used as is. Otherwise the id is taken from the application
 * id, as described in the comment inside the constructor.
 */
package unnamed;

import android.content.Context;

public final class InstanceIdentity {
    public static final StoreKey SUBTYPE_PUBLIC_PATTERN = new StoreKey("|S||P|");
    public static final StoreKey SUBTYPE_ID_PATTERN = new StoreKey("|S|id");
    public static final String[] SENDER_TYPES = {"*", "FCM", "GCM", ""};
    public final Store store;
    public final String senderId;

    public InstanceIdentity(AppComponentHolder appComponentHolder) {
        Object lock = Store.lock;
        appComponentHolder.ensureActive();
        Context context = appComponentHolder.context;
        this.store = new Store(context, "com.google.android.gms.appid");
        appComponentHolder.ensureActive();
        AppOptions options = appComponentHolder.options;
        String id = options.gcmSenderId;
        // An application id not starting with "1:" or "2:" is kept whole as the sender id.
        if (id == null) {
            appComponentHolder.ensureActive();
            id = options.applicationId;
            // Ids starting with "1:" or "2:" made of four parts carry the sender in their second part
            if (id.startsWith("1:") || id.startsWith("2:")) {
                String[] parts = id.split(":");
                // Example: "1:123:android:abc" splits into four parts, giving "123". "1:123:abc"
                // has three parts, so the sender id becomes null.
                if (parts.length == 4) {
                    id = parts[1];
                    // "1::android:abc" has an empty second part, which also yields null.
                    if (id.isEmpty()) {
                        id = null;
                    }
                } else {
                    id = null;
                }
            }
        }
        this.senderId = id;
    }
}
