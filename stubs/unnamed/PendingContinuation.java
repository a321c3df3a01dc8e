// Stands for kotlinx.coroutines' CancellableContinuation as DelayedTask resumes it on a dispatcher.
package unnamed;

public interface PendingContinuation {
    void resumeOn(LoopDispatcher dispatcher);
}
