// Stands for AndroidX concurrent-futures' completer (a library internal DelegatingHandler names):
// the cancel listeners run when the future is cancelled.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Completer {
    public final List<Runnable> cancelListeners = new ArrayList<>();

    public void addCancelListener(Runnable listener) {
        cancelListeners.add(listener);
    }
}
