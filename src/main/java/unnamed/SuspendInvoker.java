package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public interface SuspendInvoker extends Invoker {
    default Object invokeWithInput(SuspendFunction block, BaseContinuation continuation) {
         // The suspension marker is passed back unchanged; any completed result is replaced by
         // Unit.INSTANCE.
         Object result = block.invoke(this.getInput(), continuation);
         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED())
             return result;
         return Unit.INSTANCE;
    }

    ads_mobile_sdk.AdOverlayView getInput();
}
