/*
 * Saves the state of a suspended collect on the flow; on resume, invokeSuspend records the result
 * and calls collect again with this continuation so it can pick up where it stopped.
 */
package unnamed;

public final class FlowCollectContinuation extends BaseContinuation {
    public Object value;

    public OperatorFlow collectingFlow;
    public ValueCollector flowCollector;
    public final OperatorFlow flow;
    public int state;

    public FlowCollectContinuation(OperatorFlow flow, CoroutineContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks a resumed call before re-entering collect
        this.state |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
