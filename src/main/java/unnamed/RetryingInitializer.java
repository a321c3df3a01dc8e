/*
 * Retry policy for camera initialization, built in two layers chosen by mode. Mode 1 wraps a timed
 * policy in a timeout decorator and answers only from its deadline check. Mode 0 wraps a mode 1
 * instance, and once that check stops asking to retry, it decides between finishing and giving up.
 * Both modes report the inner decorator's timeout as their duration.
 */
package unnamed;

public final class RetryingInitializer implements InitPolicy {
    public final InitPolicy delegate;
    public final int mode;

    public RetryingInitializer(long j, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.delegate = new TimeoutDecorator(j, new TimedPolicy(j));
                return;
            default:
                this.delegate = new RetryingInitializer(j, 1);
                return;
        }
    }

    @Override
    public final RetryDecision initialize(AttemptState state) {
        int i = this.mode;
        InitPolicy policy = this.delegate;
        switch (i) {
            case 0:
                // Retries for as long as the inner deadline check allows.
                if (((TimeoutDecorator) ((RetryingInitializer) policy).delegate).checkDeadline(state).shouldRetry) {
                    return RetryDecision.RETRY;
                }
                Throwable th = (Throwable) state.error;
                // With retries used up, a CameraInitFailure that still found at least one camera
                // completes initialization. Zero cameras, or any other error, stops it. The
                // warning is logged for every CameraInitFailure.
                if (th instanceof CameraInitFailure) {
                    CameraLog.warn("CameraX", "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
                    if (((CameraInitFailure) th).availableCameras > 0) {
                        return RetryDecision.COMPLETE;
                    }
                }
                return RetryDecision.STOP;
            default:
                return ((TimeoutDecorator) policy).checkDeadline(state);
        }
    }

    @Override
    public final long getDuration() {
        int i = this.mode;
        InitPolicy policy = this.delegate;
        switch (i) {
            case 0:
                return ((TimeoutDecorator) ((RetryingInitializer) policy).delegate).timeout;
            default:
                return ((TimeoutDecorator) policy).timeout;
        }
    }
}
