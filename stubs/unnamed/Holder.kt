// Stands for a minified library internal (not served) that FunctionDispatcher case 16 names; only the members that case uses.
package unnamed

class Holder(@JvmField val queue: ArrayDeque<Any?> = ArrayDeque())
