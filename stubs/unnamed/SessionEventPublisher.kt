// Stand-in for a library internal that BackgroundTaskCoroutine's kind 2 names (Firebase sessions' session-start event publisher); not served or not
// public, and no job of the app runs that kind: it holds what it is given or reports it is not there.
package unnamed

import kotlin.coroutines.Continuation

abstract class SessionEventPublisher {
    abstract val installations: Any?
    abstract val app: CoreApp
    abstract val settings: SessionConfig
    abstract val eventLogger: EventLogger

    abstract class EventLogger {
        abstract fun log(event: SessionStartEvent)
    }

    companion object {
        val LOG_FLAG: Any? = null

        fun shouldLogSession(publisher: SessionEventPublisher, completion: Continuation<*>): Any? = throw UnsupportedOperationException("library internal not in this build")
    }
}
