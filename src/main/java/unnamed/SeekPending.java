/*
 * Tracks at most one pending seek, with -1 meaning none. tryAddPending records the context's
 * current position and may lower its maxPosition. drainPending clears the stored state and asks
 * the context for the continuations matching that position.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class SeekPending extends SeekOperation {
    public long pendingSeekPosition = -1L;
    public CancellableContinuation seekState;

    @Override // unnamed.SeekOperation
    public final Continuation2[] drainPending(OperationContext context) {
        SeekContext seekContext = (SeekContext) context;
        long target = this.pendingSeekPosition;
        // State is reset before the continuations are taken, so a later tryAddPending succeeds
        // again; with nothing pending, -1 is passed on.
        this.pendingSeekPosition = -1L;
        this.seekState = null;
        return seekContext.takeContinuations(target);
    }

    @Override // unnamed.SeekOperation
    public final boolean tryAddPending(OperationContext context) {
        SeekContext seekContext = (SeekContext) context;
        // A second add while one is still pending is refused.
        if (this.pendingSeekPosition >= 0) {
            return false;
        }
        long current = seekContext.currentPosition;
        // maxPosition only ever moves down: with current 5 and max 8, max becomes 5; with current
        // 10 and max 8, it stays 8.
        if (current < seekContext.maxPosition) {
            seekContext.maxPosition = current;
        }
        this.pendingSeekPosition = current;
        return true;
    }
}
