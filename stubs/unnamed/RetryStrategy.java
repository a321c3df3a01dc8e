// Stands for a library internal (not identified) that TimeoutDecorator implements and wraps: decides whether and when to retry.
package unnamed;

public interface RetryStrategy {
    RetryDecision decide(ExecutionInfo info);

    long getTimeout();
}
