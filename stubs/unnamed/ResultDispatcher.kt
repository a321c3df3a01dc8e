// Stands for a minified library internal (not served) that FunctionDispatcher case 10 names; only the members that case uses.
package unnamed

class ResultDispatcher(@JvmField val result: Any?)
