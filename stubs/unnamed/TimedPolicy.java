// Stands for CameraX's inner camera-initialization retry policy: asks for a retry each time; the TimeoutDecorator
// around it stops once the timeout would pass.
package unnamed;

public final class TimedPolicy implements RetryStrategy {
    public final long timeout;

    public TimedPolicy(long timeout) {
        this.timeout = timeout;
    }

    @Override
    public RetryDecision decide(ExecutionInfo info) {
        return RetryDecision.RETRY;
    }

    @Override
    public long getTimeout() {
        return timeout;
    }
}
