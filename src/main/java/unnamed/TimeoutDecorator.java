package unnamed;

public final class TimeoutDecorator implements RetryStrategy {
    public final RetryStrategy delegate;
    public final long timeout;

    public TimeoutDecorator(long j, RetryStrategy retryStrategy) {
        // Zero is allowed and turns off the limit, because decide passes every decision through
        // when the timeout is 0.
        Checks.checkArgument("Timeout must be non-negative.", j >= 0);
        this.timeout = j;
        this.delegate = retryStrategy;
    }

    @Override // unnamed.RetryStrategy
    public final RetryDecision decide(ExecutionInfo info) {
        RetryDecision decision = this.delegate.decide(info);
        // Example: with timeout 10000 and a next delay of 3000, a retry is allowed only while
        // elapsed is under 7000.
        long timeout = this.timeout;
        // Stop retrying once the elapsed time plus the next delay would pass the timeout.
        return (timeout <= 0 || info.elapsedMillis < timeout - decision.delayMillis) ? decision : RetryDecision.NO_RETRY;
    }

    /** The same decision as decide, for an initialization attempt. */
    public final RetryDecision checkDeadline(AttemptState state) {
        return decide(state);
    }

    @Override // unnamed.RetryStrategy
    public final long getTimeout() {
        return this.timeout;
    }
}
