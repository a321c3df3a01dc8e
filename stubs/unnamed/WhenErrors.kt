// Stands for kotlin.jvm.internal.Intrinsics: a when without a matching branch (CoroutineTask2).
package unnamed

object WhenErrors {
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
