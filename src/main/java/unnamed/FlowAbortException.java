/*
 * CancellationException that records the FlowCollector it was created for. owner is transient, so
 * serialization leaves it out.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAbortException extends CancellationException {
    public final transient Object owner;

    public FlowAbortException(FlowCollector collector) {
        super("Flow was aborted, no more elements needed");
        this.owner = collector;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Storing an empty trace instead of capturing the real one makes construction cheap, and
        // the trace is always empty.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
