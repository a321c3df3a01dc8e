// Stands for a Firebase components internal (not in the served firebase-components 17.0.0): wraps a component's executor (VersatileHelper); not done here.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorFactory {
    private ExecutorFactory() {
    }

    public static Object wrap(Executor executor) {
        throw new UnsupportedOperationException("executor wrapper");
    }
}
