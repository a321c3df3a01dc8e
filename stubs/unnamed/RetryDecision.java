// Stands for a library internal (CameraX's retry config): a retry decision with the delay before the next try.
package unnamed;

public final class RetryDecision {
    public static final RetryDecision NO_RETRY = new RetryDecision(false, 0L);
    /** Retry after the default delay. */
    public static final RetryDecision RETRY = new RetryDecision(true, 500L);
    /** No retry, and the task ends without failure. */
    public static final RetryDecision COMPLETE = new RetryDecision(false, 0L);
    public static final RetryDecision STOP = NO_RETRY;

    public final boolean shouldRetry;
    public final long delayMillis;

    public RetryDecision(boolean shouldRetry, long delayMillis) {
        this.shouldRetry = shouldRetry;
        this.delayMillis = delayMillis;
    }
}
