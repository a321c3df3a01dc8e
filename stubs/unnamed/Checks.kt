// Stands for library internals (not served here): the failed check of a coroutine body (CoroutineTask2), and
// argument checks, Kotlin's Intrinsics checks as the library copies call them.
package unnamed

object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    @JvmStatic
    fun checkString(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
