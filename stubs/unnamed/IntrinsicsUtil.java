// Stand-in for Kotlin's Intrinsics (served: this hands over to it) (a library internal SwitchRunnable names; not served).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntrinsicsUtil {
    private IntrinsicsUtil() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
