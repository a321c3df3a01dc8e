// Stand-in for a Firebase sessions internal (firebase-sessions is not on the class path), as
// MultiStepSuspendLambda cases 19, 28 and 29 call it; in memory, nothing in the app starts those cases.
package unnamed

import kotlin.coroutines.Continuation

/** The sessions subscribers (e.g. Crashlytics) registered by name. */
class SubscriberRegistry private constructor() {
    @JvmField
    val subscribers = LinkedHashMap<String, SubscriberEntry>()

    fun registeredSubscribers(continuation: Continuation<*>): Any? = synchronized(subscribers) { LinkedHashMap(subscribers) }

    companion object {
        @JvmField
        val INSTANCE = SubscriberRegistry()
    }
}
