package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Realtime Database location: a '/'-separated path into the in-process tree.
 */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    /** Writes value at this location, creating the parents on the way. */
    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        synchronized (database.root) {
            String[] keys = path.split("/");
            Map<String, Object> node = database.root;
            for (int i = 0; i < keys.length - 1; i++) {
                Object next = node.get(keys[i]);
                if (!(next instanceof Map)) {
                    next = new HashMap<String, Object>();
                    node.put(keys[i], next);
                }
                node = (Map<String, Object>) next;
            }
            node.put(keys[keys.length - 1], value);
        }
        return Tasks.forResult(null);
    }
}
