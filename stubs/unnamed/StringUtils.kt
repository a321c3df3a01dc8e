// Stands for kotlin.jvm.internal string concatenation helpers (CoroutineTask2) and Kotlin's string helpers as
// the library copies call them.
package unnamed

object StringUtils {
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic
    fun logConcat(first: String?, second: String?, third: String?, fourth: String?): String = first + second + third + (fourth ?: "")

    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
