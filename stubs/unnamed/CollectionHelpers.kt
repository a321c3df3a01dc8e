// Stands for kotlin.collections internals: firstOrNull and joinToString with its defaults mask (CoroutineTask2).
package unnamed

object CollectionHelpers {
    @JvmStatic
    fun elementOrNull(list: Any?): Any? = (list as List<*>).firstOrNull()

    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
                     limit: Int, truncated: CharSequence?, defaults: Int): String =
        items.joinToString(separator ?: ", ", prefix ?: "", postfix ?: "", if (defaults and 8 != 0) -1 else limit, truncated ?: "...")
}
