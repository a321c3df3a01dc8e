// Stands for a mobile ads SDK internal (not served): the block MapEntryDispatcher launches per entry; it tells the entry's handler.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EntryTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ads_mobile_sdk.c3 report;

    public EntryTask(ads_mobile_sdk.c3 report, Continuation continuation, int arity) {
        this.report = report;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        report.b.handle(report.a);
        return Unit.INSTANCE;
    }
}
