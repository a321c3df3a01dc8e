// Stands for kotlinx.coroutines' internal DisposeOnCompletion: disposes a handle (CompatUtils' timeout timer) when a job ends.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class DisposeHandleOnCompletion implements Runnable {
    public final DisposableHandle handle;

    public DisposeHandleOnCompletion(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public void run() {
        handle.dispose();
    }
}
