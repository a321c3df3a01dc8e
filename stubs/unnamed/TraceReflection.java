// Stand-in for androidx tracing's reflection holder (a library internal SwitchRunnable names; not served).
package unnamed;

import java.lang.reflect.Method;

public final class TraceReflection {
    public static Method traceMethod;

    private TraceReflection() {
    }
}
