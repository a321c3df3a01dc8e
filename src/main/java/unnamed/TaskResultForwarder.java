/*
 * Forwards a completed Play services Task to a target chosen by kind: 0 resumes a coroutine
 * continuation, and any other value completes a TaskFuture. Both branches map the task's failure,
 * cancellation and success states onto the target, but each checks them in a different order.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class TaskResultForwarder implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public TaskResultForwarder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.kind;
        Object obj = this.target;
        Task task2 = task;
        switch (i) {
            case 0:
                CancellableContinuation cancellableContinuation = (CancellableContinuation) obj;
                Exception exception = task2.getException();
                // The exception is checked before cancellation, so any task carrying an exception
                // resumes the continuation with a failure result instead of cancelling it.
                if (exception == null) {
                    if (task2.isCanceled()) {
                        cancellableContinuation.cancel(null);
                        return;
                    } else {
                        cancellableContinuation.resumeWith(task2.getResult());
                        return;
                    }
                }
                cancellableContinuation.resumeWith(ResultKt.createFailure(exception));
                return;
            default:
                SettableFutureBase future = (TaskFuture) obj;
                // Here cancellation is checked first and success second. A task that is neither
                // canceled nor successful and has no exception reaches Assertions.fail.
                if (task2.isCanceled()) {
                    future.cancel(false);
                    return;
                } else if (task2.isSuccessful()) {
                    future.set(task2.getResult());
                    return;
                } else {
                    Exception exception2 = task2.getException();
                    if (exception2 != null) {
                        future.setException(exception2);
                        return;
                    } else {
                        Assertions.fail();
                        return;
                    }
                }
        }
    }
}
