package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The Kotlin standard library's SuspendLambda, which Kotlin sources outside the library cannot
 * extend: the app's decompiled coroutine bodies (create builds a fresh instance, invokeSuspend
 * runs the state machine) extend it through this class, so they are intercepted, resumed and
 * completed as compiled suspend lambdas are.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings("unchecked")
    protected SuspendLambda(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }
}
