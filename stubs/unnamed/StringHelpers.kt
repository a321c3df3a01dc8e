// Stands for kotlin.text internal: endsWith with its ignoreCase flag (CoroutineTask2).
package unnamed

object StringHelpers {
    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
