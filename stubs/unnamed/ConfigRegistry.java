// Stands for CameraX's quirk-settings holder (a library internal ConfigHolder registers with, CameraX
// is not served): each listener registered is told the settings at once on its executor.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ConfigRegistry {
    public static final ConfigRegistry INSTANCE = new ConfigRegistry();

    public final Store store = new Store();

    /** The listeners of the settings. */
    public static final class Store {
        public final List<ConfigListener> listeners = new ArrayList<>();

        public void register(Executor executor, ConfigListener listener) {
            listeners.add(listener);
            executor.execute(listener);
        }
    }
}
