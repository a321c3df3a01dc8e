// Stands for kotlin's internal Result.Failure (CoroutineTask2): a failed value and its error.
package unnamed;

public final class OutcomeFailure {
    public final Throwable exception;

    public OutcomeFailure(Throwable exception) {
        this.exception = exception;
    }
}
