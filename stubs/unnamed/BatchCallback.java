// Stands for a Play services measurement internal (not served): the callback that hands a task's uploaded batches back.
package unnamed;

public final class BatchCallback {
    public final AnalyticsTask task;
    public final UploadBatch batch;

    public BatchCallback(AnalyticsTask task, UploadBatch batch) {
        this.task = task;
        this.batch = batch;
    }
}
