// Stands for a library internal (not identified): a cache shared by key, held by one owner (CompatUtils.getOrCreate).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class InstanceCache {
    public static final Map<String, InstanceCache> instances = new HashMap<>();
    public final CacheOwner owner;
    public final String key;

    public InstanceCache(CacheOwner owner, String key) {
        this.owner = owner;
        this.key = key;
    }
}
