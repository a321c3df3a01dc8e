// Stand-in for Kotlin's listOf (served: this hands over to it) (not served).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TrackUtils {
    private TrackUtils() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
