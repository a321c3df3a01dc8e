// Stands for Kotlin's COROUTINE_SUSPENDED marker (served: this hands it on).
package unnamed;

public final class CoroutineSuspendMarker {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSuspendMarker() {
    }
}
