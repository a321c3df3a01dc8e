package unnamed;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: cancels the future (without interrupting) when the waiting caller is cancelled. */
public final class FutureCanceller implements Function1<Throwable, Unit> {
    private final Future future;
    private final int kind;

    public FutureCanceller(Future future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        future.cancel(false);
        return Unit.INSTANCE;
    }
}
