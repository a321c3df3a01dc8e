// Stands for AndroidX collection's LruCache as AppCompat's font-variation cache holds it.
package unnamed;

import androidx.collection.LruCache;

public class SimpleLruCache extends LruCache {
    public SimpleLruCache(int maxSize) {
        super(maxSize);
    }
}
