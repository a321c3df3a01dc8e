/*
 * Executor that runs each task by posting it to an Android Handler: the main-looper handler from
 * the no-argument constructor, or one supplied with a kind. Kind 1 checks the post result and
 * calls HandlerUtils.onPostFailed when post returns false, as it does once the looper is quitting;
 * other kinds ignore the result.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Handler handler;

    public MainThreadExecutor() {
        this.kind = 0;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.kind;
        Handler handler = this.handler;
        switch (i) {
            case 0:
                handler.post(runnable);
                return;
            case 1:
                // getClass() throws NullPointerException for a null task before anything is
                // posted.
                runnable.getClass();
                if (!handler.post(runnable)) {
                    HandlerUtils.onPostFailed(handler);
                    return;
                }
                return;
            default:
                handler.post(runnable);
                return;
        }
    }

    public MainThreadExecutor(Handler handler, int i) {
        this.kind = i;
        this.handler = handler;
    }
}
