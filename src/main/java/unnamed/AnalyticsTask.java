/*
 * Wraps one analytics call as a BaseTask, with each constructor fixing the kind and the payload
 * type, and execute() replays it against the owner's current service. Bundle payloads are kind 0,
 * Boolean is 1, UploadBatch is 2, Throwable is 3 and EventInterceptor is 4. The service is read
 * from the owner only when execute() runs, not when the task is built. Kinds 0 and 1 also pass the
 * inherited timestamp so the service receives when the task was created rather than when it ran.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsTask extends BaseTask {
    public final int kind;
    public final Object payload;
    public final AnalyticsOwner owner;

    public AnalyticsTask(AnalyticsOwner analyticsOwner, Bundle bundle) {
        // The second argument to BaseTask is true here and for every other constructor except the
        // Throwable one, which passes false.
        super(analyticsOwner, true);
        this.kind = 0;
        this.payload = bundle;
        // Kinds 0, 1 and 4 reject a null owner while the task is being built, whereas kinds 2 and
        // 3 store it unchecked.
        Objects.requireNonNull(analyticsOwner);
        this.owner = analyticsOwner;
    }

    public AnalyticsTask(AnalyticsOwner analyticsOwner, Boolean bool) {
        super(analyticsOwner, true);
        this.kind = 1;
        this.payload = bool;
        Objects.requireNonNull(analyticsOwner);
        this.owner = analyticsOwner;
    }

    public AnalyticsTask(AnalyticsOwner analyticsOwner, Throwable th) {
        super(analyticsOwner, false);
        this.kind = 3;
        this.payload = th;
        this.owner = analyticsOwner;
    }

    public AnalyticsTask(AnalyticsOwner analyticsOwner, UploadBatch uploadBatch) {
        super(analyticsOwner, true);
        this.kind = 2;
        this.payload = uploadBatch;
        this.owner = analyticsOwner;
    }

    public AnalyticsTask(AnalyticsOwner analyticsOwner, EventInterceptor eventInterceptor) {
        super(analyticsOwner, true);
        this.kind = 4;
        this.payload = eventInterceptor;
        Objects.requireNonNull(analyticsOwner);
        this.owner = analyticsOwner;
    }

    @Override
    public final void execute() {
        // Constructor order does not follow kind order, so the number in each case must match the
        // value set by the constructor for that payload type, and kind 4 is reached through
        // default.
        switch (this.kind) {
            case 0:
                AnalyticsOwner analyticsOwner = this.owner;
                AnalyticsService analyticsService = analyticsOwner.service;
                FunctionsClient.checkNotNull(analyticsService);
                analyticsService.setConditionalUserProperty((Bundle) this.payload, this.timestamp);
                return;
            case 1:
                AnalyticsOwner analyticsOwner2 = this.owner;
                AnalyticsService analyticsService2 = analyticsOwner2.service;
                FunctionsClient.checkNotNull(analyticsService2);
                analyticsService2.setMeasurementEnabled((Boolean) this.payload, this.timestamp);
                return;
            case 2:
                AnalyticsOwner analyticsOwner3 = this.owner;
                AnalyticsService analyticsService3 = analyticsOwner3.service;
                FunctionsClient.checkNotNull(analyticsService3);
                // Wraps this task and the batch in a BatchCallback so that the service's retrieval
                // can report back with both.
                analyticsService3.retrieveAndUploadBatches(new BatchCallback(this, (UploadBatch) this.payload));
                return;
            case 3:
                AnalyticsOwner analyticsOwner4 = this.owner;
                AnalyticsService analyticsService4 = analyticsOwner4.service;
                FunctionsClient.checkNotNull(analyticsService4);
                // The throwable is wrapped as the first Value, and the two remaining Value slots
                // carry null.
                analyticsService4.logHealthData(5, "Error with data collection. Data lost.", new Value((Throwable) this.payload), new Value(null), new Value(null));
                return;
            default:
                AnalyticsOwner analyticsOwner5 = this.owner;
                AnalyticsService analyticsService5 = analyticsOwner5.service;
                FunctionsClient.checkNotNull(analyticsService5);
                analyticsService5.setEventInterceptor((EventInterceptor) this.payload);
                return;
        }
    }
}
