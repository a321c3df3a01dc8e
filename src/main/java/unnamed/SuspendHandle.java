package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/** A cancellable suspension point (resume mode, delegate), cancellable from the start. */
public final class SuspendHandle extends CancellableContinuationImpl {
    public SuspendHandle(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
        initCancellability();
    }

    /** handler runs when the suspended caller is cancelled. */
    public void setCancelHandler(Function1 handler) {
        invokeOnCancellation(handler);
    }
}
