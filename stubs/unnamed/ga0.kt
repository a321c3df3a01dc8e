// Stand-in for a library internal that VideoCallCoroutine's library cases name (Room transaction and invalidation-flow internals); not served or not
// public, and no job of the app runs those cases: it holds what it is given or reports it is not there.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ga0(val ref: ji3, val collector: FlowCollector<Any?>, val tables: Array<String>, val tableIds: IntArray)
