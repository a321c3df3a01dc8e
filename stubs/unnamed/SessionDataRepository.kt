// Stand-in for a Firebase sessions internal (firebase-sessions is not on the class path), as
// MultiStepSuspendLambda cases 19, 28 and 29 call it; in memory, nothing in the app starts those cases.
package unnamed

import kotlin.coroutines.Continuation

/** Session data kept in dataStore; currentData is the copy in memory. */
class SessionDataRepository(
    @JvmField var currentData: SessionData,
    @JvmField val sessionGenerator: SessionGenerator,
    @JvmField val sessionNotifier: SessionNotifier,
    @JvmField val sessionTimeoutMillis: Long
) {
    @JvmField
    val dataStore = JavaPreferenceStore.Store(currentData)

    @JvmField
    var lastUpdateSource: UpdateSource? = null

    /** A new session is due once the app has been in the background for the timeout. */
    fun shouldStartNew(data: SessionData): Boolean {
        val since = data.backgroundedAt ?: return false
        return System.currentTimeMillis() - since >= sessionTimeoutMillis
    }

    companion object {
        /** Stores the current data as the session sessionId, marked with where the update came from. */
        @JvmStatic
        fun updateSession(repository: SessionDataRepository, sessionId: String, source: UpdateSource, continuation: Continuation<*>): Any? {
            if (repository.currentData.details.sessionId == sessionId) {
                repository.dataStore.data = repository.currentData
                repository.lastUpdateSource = source
            }
            return Unit
        }
    }
}
