// Stand-in for kotlinx.coroutines' launch with defaults (served: this hands over to it) (a library internal SwitchRunnable names; not served).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ResultHelper {
    private ResultHelper() {
    }

    /** As launchIn; a null context is the scope's own (ScrollAttachListener). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return launchIn(scope, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, start, block, mask);
    }

    /** Launches block in scope on context; the last argument is the Kotlin default-mask. */
    public static Job launchIn(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return BuildersKt.launch(scope, context, start == null ? CoroutineStart.DEFAULT : start, block);
    }
}
