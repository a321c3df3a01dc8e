// Stands for kotlinx.coroutines' undispatched emit lambda (internal) as FlowTransformer builds it: the downstream collector.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ActionHandle(val source: FlowCollector<Any?>, val completion: Any?, val kind: Int)
