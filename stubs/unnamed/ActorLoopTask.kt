// Stands for DataStore's SimpleActor loop: applies each queued update to the store's state and answers it (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

/**
 * Keeps each update in the memory cache only; DataStore first writes a changed value to storage.
 */
class ActorLoopTask(private val actor: PreferenceStore.WriteActor, completion: Continuation<*>?, private val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = suspending(continuation as Continuation<*>) {
        val messages = (actor.messages as BufferedChannel).channel
        do {
            val message = messages.receive() as UpdateMessage
            try {
                @Suppress("UNCHECKED_CAST")
                val updated = (message.transform as suspend (Any?) -> Any?)((message.current as? DataState)?.value)
                actor.store.inMemoryCache.update(DataState(updated))
                (message.deferred as CompletableValueImpl).complete(updated)
            } catch (e: Throwable) {
                (message.deferred as CompletableValueImpl).completeExceptionally(e)
            }
        } while ((actor.remaining as CounterHolder).counter.decrementAndGet() != 0)
    }
}
