// Stands for kotlinx.coroutines' SelectImplementation: clauses registered, then one select (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.select

class SelectBuilder(private val context: CoroutineContext) {
    private val clauses = ArrayList<Pair<SelectClause1<Any?>, Any?>>()

    /**
     * Only recorded until doSelect, unlike the library, which registers each clause at once.
     */
    fun register(clause: SelectClause1<Any?>, block: Any?) {
        clauses.add(clause to block)
    }

    @Suppress("UNCHECKED_CAST")
    fun doSelect(continuation: Continuation<*>): Any? = suspending(continuation) {
        select<Any?> {
            for ((clause, block) in clauses) {
                clause { value -> (block as suspend (Any?) -> Any?)(value) }
            }
        }
    }
}
