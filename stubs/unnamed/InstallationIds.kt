// Stand-in for a library internal that BackgroundTaskCoroutine's kind 2 names (Firebase sessions' session-start event publisher); not served or not
// public, and no job of the app runs that kind: it holds what it is given or reports it is not there.
package unnamed

import kotlin.coroutines.Continuation

abstract class InstallationIds {
    abstract val installationId: String
    abstract val authToken: String

    abstract class Fetcher {
        abstract fun fetch(installations: Any?, completion: Continuation<*>): Any?
    }

    companion object {
        val FETCHER: Fetcher get() = throw UnsupportedOperationException("library internal not in this build")
    }
}
