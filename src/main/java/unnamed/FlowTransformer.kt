/*
 * A flow collector whose emit behaviour depends on which constructor built it, as recorded in
 * mode. In mode 0 it drops values until a predicate first returns false. In mode 1 it runs a
 * read-only query for each value and emits the rows. In mode 2 it hands each value to
 * AssemblyBuilder.emit together with the stored context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FlowTransformer : FlowCollector<Any?> {
    /**
     * Holds the BooleanRef, ChannelScope or CoroutineContext depending on mode; collector and
     * action are likewise reused with a different type per mode.
     */
    val state: Any?
    val collector: Any?
    val action: Any
    val mode: Int

    /**
     * Mode 2 stores the context and ThreadContexts.countOrElement(context) for use in
     * AssemblyBuilder.emit.
     */
    constructor(source: FlowCollector<Any?>, context: CoroutineContext) {
        mode = 2
        state = context
        collector = ThreadContexts.countOrElement(context)
        action = ActionHandle(source, null, 3)
    }

    constructor(
        state: Ref.BooleanRef,
        collector: FlowCollector<Any?>,
        action: suspend (Any?) -> Boolean
    ) {
        this.mode = 0
        this.state = state
        this.collector = collector
        this.action = action
    }

    constructor(
        collector: FlowCollector<Any?>,
        options: ChannelScope,
        action: QueryBlock
    ) {
        this.mode = 1
        this.collector = collector
        this.state = options
        this.action = action
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Values are dropped until the predicate first returns false; after that all pass through.
                val matched = state as Ref.BooleanRef
                if (matched.element) {
                    (collector as FlowCollector<Any?>).emit(value)
                    return
                }
                val predicate = action as suspend (Any?) -> Boolean
                // Example: if the predicate returns true, true and then false for values a, b and
                // c, only c is emitted, and every value after it passes through.
                val result = predicate(value)
                if (!result) {
                    matched.element = true
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }

            1 -> {
                // Each incoming value triggers a read-only query whose result is emitted downstream.
                val target = collector as FlowCollector<Any?>
                val rows = QueryExecutor.execute(state as ChannelScope, true, false, action as QueryBlock)
                target.emit(rows)
            }

            else -> {
                AssemblyBuilder.emit(state as CoroutineContext, value, collector, action as ActionHandle)
            }
        }
    }
}
