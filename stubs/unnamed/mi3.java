// Stands for the Kotlin standard library's Reflection (minified mi3): its factory in a.
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public final class mi3 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private mi3() {
    }
}
