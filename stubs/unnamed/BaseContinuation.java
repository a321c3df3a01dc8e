// Stands for Kotlin's BaseContinuationImpl as SuspendInvoker passes it on.
package unnamed;

public interface BaseContinuation {
}
