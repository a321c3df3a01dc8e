package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/** Helpers of compiled Kotlin code. */
public final class IntrinsicsUtil {
    private IntrinsicsUtil() {
    }

    /** Drops the stack frames up to and including the last one of className. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return throwable;
    }

    /** Intrinsics.areEqual: null-safe equality. */
    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Starts block on the receiver in the caller's thread with the coroutine as its continuation. A result
     * given at once completes the coroutine (an exception is rethrown); a suspended block completes it later.
     */
    public static Object startUndispatched(TimeoutCoroutine coroutine, boolean ignoreTimeout, Object receiver, SuspendFunction block) {
        Object result;
        try {
            result = block.invoke(receiver, coroutine);
        } catch (Throwable thrown) {
            coroutine.complete();
            throw thrown;
        }
        if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            coroutine.complete();
        }
        return result;
    }

    public static void throwNotInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Equality where two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** As throwUninitialized (FirebaseThreadInvoker's name for it). */
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
