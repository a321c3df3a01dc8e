/*
 * Continuation frame for SuspendingIteration.iterate that holds its saved locals and its resume
 * label. On resume it stores the result, sets the label's top bit and re-enters iterate with
 * itself.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class StateMachineContinuation2 extends BaseContinuation {
    public Serializable source;
    public Iterator iterator;
    public Object result;
    public int label;

    public StateMachineContinuation2(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendingIteration.iterate(null, null, this);
    }
}
