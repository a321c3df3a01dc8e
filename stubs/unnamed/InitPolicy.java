// Stands for CameraX's retry policy as its camera initializer names it (RetryingInitializer): the same policy that
// RetryStrategy is, so every RetryStrategy is an InitPolicy.
package unnamed;

public interface InitPolicy {
    RetryDecision initialize(AttemptState state);

    long getDuration();
}
