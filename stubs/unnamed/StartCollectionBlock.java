// Stand-in for the block that starts collection for an observer controller (a library internal SwitchRunnable names; not served).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class StartCollectionBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ObserverController controller;

    public StartCollectionBlock(ObserverController controller, Continuation<?> continuation, int kind) {
        this.controller = controller;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
