package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend blocks of the contact list's view model, chosen by kind. Kind 7 (ClickListener case 13,
 * the recent-calls header's action) clears the recent calls.
 */
public final class SuspendBlock implements Function2 {
    public final Object target;
    public final Continuation continuation;
    public final int kind;

    public SuspendBlock(Object target, Continuation continuation, int kind) {
        this.target = target;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ContactViewModel) target).repository.clearRecentCalls();
        return Unit.INSTANCE;
    }
}
