/*
 * Holds the suspended state of the coroutine run by CoroutineUtils.p: its result, label, output
 * stream and byte count. invokeSuspend stores the resumed value, flags the label and re-enters p
 * with this object.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileWriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FileOutputStream outputStream;
    public long byteCount;

    public FileWriteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets p restore its saved stream and count and continue from
        // the flagged label.
        return CoroutineUtils.p(null, this);
    }
}
