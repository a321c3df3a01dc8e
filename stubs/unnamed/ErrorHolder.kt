// Stands for a minified library internal (not served) that FunctionDispatcher case 18 names; only the members that case uses.
package unnamed

import kotlin.coroutines.Continuation

class ErrorHolder(@JvmField val source: Continuation<Unit>)
