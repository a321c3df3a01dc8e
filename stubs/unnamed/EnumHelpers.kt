// Stands for kotlin internal: the ordinal of a 1-based enum constant index (CoroutineTask2).
package unnamed

object EnumHelpers {
    @JvmStatic
    fun ordinal(index: Int): Int = index - 1
}
