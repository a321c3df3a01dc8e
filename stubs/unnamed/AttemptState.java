// Stands for CameraX's execution info as its camera initializer names it: an ExecutionInfo with the last attempt's error.
package unnamed;

public final class AttemptState extends ExecutionInfo {
    public final Throwable error;

    public AttemptState(long elapsedMillis, Throwable error) {
        super(elapsedMillis);
        this.error = error;
    }
}
