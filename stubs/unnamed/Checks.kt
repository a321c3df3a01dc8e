// Stands for library internals (not served here): the failed check of a coroutine body (CoroutineTask2), and
// argument checks, Kotlin's Intrinsics checks as the library copies call them (SequenceFilter extends it).
package unnamed

open class Checks {
    companion object {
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

        @JvmStatic
        fun checkArgument(message: String, expression: Boolean) {
            if (!expression) throw IllegalArgumentException(message)
        }
    }
}
