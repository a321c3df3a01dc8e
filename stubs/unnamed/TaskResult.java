// Stands for a Google Play services internal (not served here): a task's result value (VersatileHelper).
package unnamed;

public final class TaskResult {
    public Object value;
}
