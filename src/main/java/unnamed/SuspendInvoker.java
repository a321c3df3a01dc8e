package unnamed;

public interface SuspendInvoker extends Invoker {
    default Object invokeWithInput(SuspendFunction block, BaseContinuation continuation) {
         // The suspension marker is passed back unchanged; any completed result is replaced by
         // UnitResult.INSTANCE.
         Object result = block.invoke(this.getInput(), continuation);
         if (result == CoroutineSuspendMarker.COROUTINE_SUSPENDED)
             return result;
         return UnitResult.INSTANCE;
    }

    ads_mobile_sdk.AdOverlayView getInput();
}
