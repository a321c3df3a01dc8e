// Stands for Firebase Sessions internals (not served) that FunctionDispatcher cases 8 and 9 name:
// the session-data store's holder and its corruption fallback, and the session-update request.
// Only the members those cases use; nothing is stored or sent.
package unnamed

/** The session-data store: updateData hands back the data it was given. */
class SessionDataStore {
    fun updateData(data: Any?): Any? = data
}

class DataStoreHolder(@JvmField val dataStore: SessionDataStore)

data class SessionData(val sessionDetails: Any?, val backgroundTime: Any?, val processDataMap: Any?)

class SessionProvider

class UpdateRequest

data class UpdateAction(val kind: Int, val provider: SessionProvider, val request: UpdateRequest)
