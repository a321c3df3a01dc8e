package unnamed;

import kotlin.Result;

/** The standard library's Result failure check, for decompiled coroutine bodies. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the exception a resumed coroutine was handed instead of a value. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            throw sneaky(((Result.Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
