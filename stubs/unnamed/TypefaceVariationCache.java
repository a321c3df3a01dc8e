// Stands for AppCompat's font-variation statics: the typefaces built per key and the paint used to build them.
package unnamed;

import android.graphics.Paint;

public final class TypefaceVariationCache {
    public static final SimpleLruCache sAutoSizeCache = new SimpleLruCache(30);
    public static Paint sPaint;

    private TypefaceVariationCache() {
    }
}
