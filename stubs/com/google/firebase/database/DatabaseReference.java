// Stands for Firebase Realtime Database's DatabaseReference: a location in the in-process tree of
// FirebaseDatabase; writes complete at once and notify the value listeners on and above/below it.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DatabaseReference {
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    static final class Watch {
        final String[] path;
        final ValueEventListener listener;
        Object last;

        Watch(String[] path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private final FirebaseDatabase database;
    private final String[] path;

    DatabaseReference(FirebaseDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    static String[] split(String path) {
        return Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    /**
     * Keys with characters the SDK rejects, such as '.' or '#', are accepted here without a check.
     */
    public DatabaseReference child(String pathString) {
        String[] more = split(pathString);
        String[] joined = Arrays.copyOf(path, path.length + more.length);
        System.arraycopy(more, 0, joined, path.length, more.length);
        return new DatabaseReference(database, joined);
    }

    public String getKey() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    /**
     * The write lands in the in-process tree and the task is already complete, whereas the SDK's
     * task waits for the server.
     */
    public Task<Void> setValue(Object value) {
        synchronized (database) {
            write(path, normalize(value));
            notifyWatches();
        }
        return Tasks.forResult(null);
    }

    /** Each key is a path relative to this location; the values are written together. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        synchronized (database) {
            for (Map.Entry<String, Object> entry : update.entrySet()) {
                write(child(entry.getKey()).path, normalize(entry.getValue()));
            }
            notifyWatches();
        }
        return Tasks.forResult(null);
    }

    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        updateChildren(update);
        if (listener != null) {
            // Always reports success once the local write is done, whereas the SDK can hand the
            // listener a server error.
            database.post(() -> listener.onComplete(null, this));
        }
    }

    public Task<DataSnapshot> get() {
        synchronized (database) {
            return Tasks.forResult(new DataSnapshot(this, copy(read(path))));
        }
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (database) {
            Watch watch = new Watch(path, listener);
            watch.last = copy(read(path));
            database.watches.add(watch);
            DataSnapshot snapshot = new DataSnapshot(this, watch.last);
            database.post(() -> listener.onDataChange(snapshot));
        }
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (database) {
            database.watches.removeIf(w -> w.listener == listener);
        }
    }

    private void notifyWatches() {
        for (Watch watch : new ArrayList<>(database.watches)) {
            Object now = copy(read(watch.path));
            if (!Objects.equals(now, watch.last)) {
                watch.last = now;
                DataSnapshot snapshot = new DataSnapshot(new DatabaseReference(database, watch.path), now);
                database.post(() -> {
                    synchronized (database) {
                        if (!database.watches.contains(watch)) {
                            return;
                        }
                    }
                    watch.listener.onDataChange(snapshot);
                });
            }
        }
    }

    private Object read(String[] at) {
        Object node = database.root;
        for (String key : at) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private void write(String[] at, Object value) {
        if (at.length == 0) {
            database.root.clear();
            // A scalar written at the root is dropped and leaves the tree empty, while the SDK
            // stores it.
            if (value instanceof Map) {
                database.root.putAll((Map<String, Object>) value);
            }
            return;
        }
        Map<String, Object> node = database.root;
        for (int i = 0; i < at.length - 1; i++) {
            Object next = node.get(at[i]);
            if (!(next instanceof Map)) {
                if (value == null) {
                    return;
                }
                next = new LinkedHashMap<String, Object>();
                node.put(at[i], next);
            }
            node = (Map<String, Object>) next;
        }
        if (value == null) {
            node.remove(at[at.length - 1]);
        } else {
            node.put(at[at.length - 1], value);
        }
        prune(database.root);
    }

    // empty branches do not exist in the database
    private static boolean prune(Map<String, Object> node) {
        node.values().removeIf(v -> v instanceof Map && prune(castMap(v)));
        return node.isEmpty();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object value) {
        return (Map<String, Object>) value;
    }

    /** Values as the database keeps them: String, Boolean, Long, Double and maps of them. */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        // Takes this device's clock here, whereas the SDK lets the server fill in its own time.
        if (ServerValue.TIMESTAMP.equals(value)) {
            return System.currentTimeMillis();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof List) {
            Map<String, Object> map = new LinkedHashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = normalize(list.get(i));
                if (child != null) {
                    map.put(String.valueOf(i), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        // Other objects are rejected here, while the SDK writes a plain object's public fields and
        // getters as a map.
        throw new DatabaseException("Serializing values of type " + value.getClass().getName() + " is not supported here");
    }

    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
            }
            return map;
        }
        return value;
    }

    /**
     * Gives local:/ and the path, such as local:/users/u1, in place of the SDK's database URL.
     */
    @Override
    public String toString() {
        return "local:/" + String.join("/", path);
    }
}
