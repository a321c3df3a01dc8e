// Stands for a library internal (not identified): a retry decision with the delay before the next try.
package unnamed;

public final class RetryDecision {
    public static final RetryDecision NO_RETRY = new RetryDecision(false, 0L);

    public final boolean retry;
    public final long delayMillis;

    public RetryDecision(boolean retry, long delayMillis) {
        this.retry = retry;
        this.delayMillis = delayMillis;
    }
}
