// Stands for a library internal suspend function (an iteration) that StateMachineContinuation2 resumes; its body is the library's.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingIteration {
    private SuspendingIteration() {
    }

    public static Object iterate(Object source, Object action, Continuation<Object> continuation) {
        throw new UnsupportedOperationException();
    }
}
