/*
 * Runnable whose behaviour is fixed by mode at construction: mode 0 disposes the callback and then
 * releases the target, while any other mode only drops both references.
 */
package unnamed;

import java.io.Serializable;

public final class CleanupTask implements Runnable {
    public final int mode;
    public Object target;
    public Serializable callback;

    public CleanupTask() {
        mode = 1;
    }

    public CleanupTask(Releasable releasable, Disposable disposable) {
        mode = 0;
        this.target = releasable;
        this.callback = disposable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = mode;
        // Only the no-argument constructor sets a nonzero mode; clearing the fields stops this
        // task keeping those objects reachable.
        if (i != 0) {
            this.target = null;
            this.callback = null;
            return;
        }
        Releasable releasable = (Releasable) this.target;
        ((Disposable) this.callback).dispose();
        releasable.release();
    }
}
