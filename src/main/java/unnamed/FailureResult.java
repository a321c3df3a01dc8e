/*
 * FailureBase variant that forwards its int argument to the superclass and keeps the Throwable in
 * cause.
 */
package unnamed;

public final class FailureResult
extends FailureBase {
    public final Throwable cause;

    public FailureResult(int n, Throwable throwable) {
        super(n);
        this.cause = throwable;
    }
}
