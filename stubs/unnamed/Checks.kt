// Stands for kotlin stdlib internal: the failed check of a coroutine body (CoroutineTask2).
package unnamed

object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
