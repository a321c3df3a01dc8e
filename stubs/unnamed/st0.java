// Stands for a library internal (st0) whose suspend function b StateMachineContinuation resumes; its body is the library's.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class st0 {
    public static Object b(st0 owner, Continuation<Object> continuation) {
        throw new UnsupportedOperationException();
    }
}
