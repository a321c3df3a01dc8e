// Stands for a minified library internal (not served) that FunctionDispatcher case 12 names; only the members that case uses.
package unnamed

fun interface Mapper {
    fun map(value: Int?): Any?
}
