// Stands for a minified library internal (not served) that FunctionDispatcher case 28 names; only the members that case uses.
package unnamed

class ResultSlot {
    @JvmField var pending: Any? = null
}
