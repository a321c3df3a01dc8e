// Stands for a library internal (not identified): how long an execution has run so far.
package unnamed;

public final class ExecutionInfo {
    public final long elapsedMillis;

    public ExecutionInfo(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }
}
