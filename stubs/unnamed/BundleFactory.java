// Stands for AndroidX core-ktx's bundleOf as the library copies call it.
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle bundleOf(KeyValuePair[] pairs) {
        Pair[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf(converted);
    }
}
