// Stands for a library internal suspend function (CoroutineUtils.p, a file write) that FileWriteContinuation resumes;
// its body is the library's and is not here.
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Object p(Object target, Continuation<Object> continuation) {
        throw new UnsupportedOperationException();
    }
}
