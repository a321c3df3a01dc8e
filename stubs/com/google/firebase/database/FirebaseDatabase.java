// Stands for Firebase Realtime Database (com.google.firebase.database): one JSON tree kept in this
// process, so a value written is read back and watched by listeners; no server.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    // the tree: nested LinkedHashMaps whose leaves are String, Boolean, Long or Double
    final Map<String, Object> root = new LinkedHashMap<>();
    final List<DatabaseReference.Watch> watches = new ArrayList<>();
    private Handler mainHandler;

    FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.split(path));
    }

    /** Events are delivered on the main thread, as the real client does. */
    void post(Runnable runnable) {
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }
}
