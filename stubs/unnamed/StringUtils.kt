// Stands for kotlin.jvm.internal string concatenation helpers (CoroutineTask2).
package unnamed

object StringUtils {
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic
    fun logConcat(first: String?, second: String?, third: String?, fourth: String?): String = first + second + third + (fourth ?: "")
}
