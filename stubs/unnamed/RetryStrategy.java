// Stands for a library internal (CameraX's retry policy) that TimeoutDecorator implements and wraps: decides whether
// and when to retry. InitPolicy is the same policy under RetryingInitializer's names.
package unnamed;

public interface RetryStrategy extends InitPolicy {
    RetryDecision decide(ExecutionInfo info);

    long getTimeout();

    @Override
    default RetryDecision initialize(AttemptState state) {
        return decide(state);
    }

    @Override
    default long getDuration() {
        return getTimeout();
    }
}
