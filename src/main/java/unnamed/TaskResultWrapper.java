/*
 * Passes a ResultDelegate to DelegatingResult and adds no behavior of its own.
 */
package unnamed;

public final class TaskResultWrapper extends DelegatingResult {
    public TaskResultWrapper(final ResultDelegate resultDelegate) {
        super(resultDelegate);
    }
}
