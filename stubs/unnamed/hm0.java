// Stands for the Kotlin standard library's ContinuationImpl (internal), minified hm0: a suspend function's state machine.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class hm0 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements gm0 {
    protected hm0(Continuation<Object> completion) {
        super(completion);
    }
}
