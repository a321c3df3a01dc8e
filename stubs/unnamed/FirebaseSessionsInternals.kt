// Stands for Firebase Sessions internals (not served) that FunctionDispatcher cases 8 and 9 name:
// the session-data store's holder (its corruption fallback starts a new session), and the
// session-update request. SessionData, SessionGenerator and SessionProvider stand in their own files.
// Only the members those cases use; nothing is stored or sent.
package unnamed

/** Holds the session generator the session-data store's corruption fallback starts a new session with. */
class DataStoreHolder(@JvmField val dataStore: SessionGenerator)

class UpdateRequest

data class UpdateAction(val kind: Int, val provider: SessionProvider, val request: UpdateRequest)
