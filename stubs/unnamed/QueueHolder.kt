// Stands for a minified library internal (not served) that FunctionDispatcher case 20 names; only the members that case uses.
package unnamed

class QueueHolder(@JvmField val queue: ArrayDeque<Any?> = ArrayDeque())
