/*
 * Abstract base for a unit of background work. It keeps the application context and the
 * WorkManager parameters passed at construction, a plain stopped flag, and an atomic stop reason
 * that starts at -256. Subclasses supply the futures for the work and for its foreground
 * information.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseWorker {
    public final Context appContext;
    public final WorkerParameters workerParams;

    public final AtomicInteger stopReason = new AtomicInteger(-256);
    public boolean stopped;

    public BaseWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public abstract ListenableFuture startWork();

    public abstract ListenableFuture getForegroundWork();

}
