package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Stand-in for CameraX camera-pipe's completion of settings waiters (not served): when the submit
 * job ends, each waiter copied at submit time completes, or fails with the job's failure.
 */
public class WaitersCompletion implements Function1<Throwable, Unit> {
    private final List pending;
    private final CameraControlSession session;

    public WaitersCompletion(List pending, CameraControlSession session) {
        this.pending = pending;
        this.session = session;
    }

    @Override
    public Unit invoke(Throwable failure) {
        for (Object waiter : pending) {
            if (failure == null) {
                ((CompletableDeferred) waiter).complete(Unit.INSTANCE);
            } else {
                ((CompletableDeferred) waiter).completeExceptionally(failure);
            }
        }
        synchronized (session.lock) {
            session.waiters.removeAll(pending);
        }
        return Unit.INSTANCE;
    }
}
