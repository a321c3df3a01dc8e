// Stands for the Kotlin standard library's CoroutineSingletons (internal): the marker a suspended call returns.
package unnamed

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
