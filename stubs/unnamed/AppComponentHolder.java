// Stands for firebase-common's FirebaseApp as the library copies in unnamed/ read it (the served FirebaseApp keeps
// INSTANCES, LOCK, its context and options fields and initializeAllApis private): the apps by name and each app's components.
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AppComponentHolder {
    public static final Object LOCK = new Object();
    public static final Map<String, AppComponentHolder> INSTANCES = new LinkedHashMap<String, AppComponentHolder>() {
        @Override
        public Collection<AppComponentHolder> values() {
            return new MapValuesView(super.values());
        }
    };

    public final Context context;
    public final AppOptions options;
    public final Map<Class, Object> components = new HashMap<>();
    public boolean deleted;

    public AppComponentHolder(Context context, AppOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The app registered under "[DEFAULT]"; throws when there is none. */
    public static AppComponentHolder getInstance() {
        synchronized (LOCK) {
            AppComponentHolder holder = INSTANCES.get("[DEFAULT]");
            if (holder == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            return holder;
        }
    }

    public Object get(Class type) {
        ensureActive();
        return components.get(type);
    }

    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** Eager components are made when the app starts; these holders have none left to make. */
    public void initializeApis() {
        ensureActive();
    }
}
