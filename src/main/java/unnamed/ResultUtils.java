package unnamed;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The standard library's Result failure check, for decompiled coroutine bodies; and launch with defaults. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the exception a resumed coroutine was handed instead of a value. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            throw sneaky(((Result.Failure) result).exception);
        }
    }

    /** kotlinx.coroutines' launch with defaults; the last argument is the Kotlin default-mask. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context, start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** withContext as a caller that can't suspend runs it: blocks until block has run on context. */
    public static Object withContext(ExecutionContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context.context, block);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
