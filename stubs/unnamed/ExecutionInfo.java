// Stands for a library internal (CameraX's execution info): how long an execution has run so far.
package unnamed;

public class ExecutionInfo {
    public final long elapsedMillis;

    public ExecutionInfo(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }
}
