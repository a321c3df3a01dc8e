// Stands for kotlin.coroutines.intrinsics internal: the suspended marker (CoroutineTask2).
package unnamed

class CoroutineSingletons private constructor() {
    companion object {
        @JvmField
        val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    }
}
