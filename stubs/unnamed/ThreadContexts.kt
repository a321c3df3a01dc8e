// Stands for kotlinx.coroutines' threadContextElements (internal): the thread-context elements of a context, counted
// (or the one element itself).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContexts {
    fun countOrElement(context: CoroutineContext): Any? = context.fold(0 as Any?) { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            val count = countOrElement as? Int ?: 1
            if (count == 0) element else count + 1
        } else {
            countOrElement
        }
    }
}
