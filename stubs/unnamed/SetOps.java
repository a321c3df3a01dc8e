// Stands for Kotlin's set union (served: this hands over to it) as DelegatingHandler calls it.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetOps {
    private SetOps() {
    }

    public static LinkedHashSet union(Set set, Iterable elements) {
        return (LinkedHashSet) SetsKt.plus(set, elements);
    }
}
