// Stands for kotlinx.coroutines' JobNode (internal) as OnceCancelHandler extends it: a completion handler of a job.
package unnamed;

public abstract class CompletionNode {
    public abstract boolean handlesCancellation();

    public abstract void handle(Throwable throwable);
}
