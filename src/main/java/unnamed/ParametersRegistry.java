/*
 * Shared name-to-parameters table. Each name is stored once, and a repeat registration succeeds
 * only with equal parameters.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ParametersRegistry {
    public static final ParametersRegistry INSTANCE = new ParametersRegistry();

    public final HashMap parametersByName = new HashMap();

    /**
     * Entries are registered in the map's iteration order under this lock. A conflict throws
     * partway through, and entries added before it stay registered.
     */
    public final synchronized void registerAll(Map map) throws GeneralSecurityException {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            register((String) entry.getKey(), (NamedParameters) entry.getValue());
        }
    }

    public final void register(String name, NamedParameters parameters) throws GeneralSecurityException {
        synchronized (this) {
            // An equal duplicate is a silent no-op, so repeated setup calls succeed. An unequal
            // one throws, naming both the stored and rejected objects.
            if (this.parametersByName.containsKey(name)) {
                if (!((NamedParameters) this.parametersByName.get(name)).equals(parameters)) {
                    throw new GeneralSecurityException("Parameters object with name " + name + " already exists (" + this.parametersByName.get(name) + "), cannot insert " + String.valueOf(parameters));
                }
                return;
            }
            this.parametersByName.put(name, parameters);
        }
    }
}
