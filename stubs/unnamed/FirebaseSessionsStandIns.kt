// Stand-ins for Firebase sessions internals (firebase-sessions is not on the class path here), as
// MultiStepSuspendLambda cases 19, 28 and 29 call them: the start-up check of subscribers and
// settings, the remote settings fetcher's config cache and the session data repository.
// Everything stays in memory; nothing in the app starts them.
package unnamed

import com.google.firebase.FirebaseApp
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Starts session tracking for firebaseApp once subscribers and settings allow it. */
class SessionsStarter(@JvmField val firebaseApp: FirebaseApp, @JvmField val settings: Settings) {
    /** Local overrides first, then the remote settings. */
    class Settings(@JvmField val localOverrides: Source, @JvmField val remoteSettings: Source) {
        /** Settings held here are current; there is nothing to refresh. */
        fun updateSettings(continuation: Continuation<*>): Any? = Unit
    }

    class Source(@JvmField var sessionEnabled: Boolean?) {
        fun sessionEnabled(): Boolean? = sessionEnabled
    }
}

/** The options a sessions start was asked with. */
class StarterOptions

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

class SubscriberEntry(@JvmField val subscriber: Subscriber) {
    fun interface Subscriber {
        fun isDataCollectionEnabled(): Boolean
    }
}

/** The sessions configs fetched from the settings endpoint; fetchedAt in epoch milliseconds. */
data class SessionConfigs(
    @JvmField val sessionsEnabled: Boolean?,
    @JvmField val samplingRate: Double?,
    @JvmField val sessionTimeoutSeconds: Int?,
    @JvmField val cacheDurationSeconds: Int,
    @JvmField val fetchedAt: Long
)

/** Fetches the remote settings; cache keeps the last configs. */
class RemoteSettingsFetcher(@JvmField val cache: Cache) {
    class Cache {
        @JvmField
        var configs: SessionConfigs? = null

        fun updateConfigs(configs: SessionConfigs, continuation: Continuation<*>): Any? {
            this.configs = configs
            return Unit
        }
    }

    companion object {
        /** Seconds the fetched settings stay valid when the response names no cache_duration. */
        @JvmField
        val defaultCacheDuration = 86400
    }
}

/** The wall clock. */
class TimeSource private constructor() {
    val epochMillis: Long
        get() = System.currentTimeMillis()

    companion object {
        @JvmStatic
        fun current(): TimeSource = TimeSource()
    }
}

/** A session: its id, the first session's id of this run, its index and start time. */
class SessionDetails(@JvmField val sessionId: String, @JvmField val firstSessionId: String, @JvmField val sessionIndex: Int, @JvmField val startedAt: Long)

/** The persisted session: its details and when the app went to the background (null: foreground). */
class SessionData(@JvmField val details: SessionDetails, @JvmField val backgroundedAt: Long?, @JvmField val processes: Any?) {
    companion object {
        /** A copy with the given values; a set mask bit (1, 2, 4) keeps that value of data instead. */
        @JvmStatic
        fun copyWith(data: SessionData, details: SessionDetails?, backgroundedAt: Long?, processes: Any?, mask: Int): SessionData =
            SessionData(
                if (mask and 1 != 0) data.details else details!!,
                if (mask and 2 != 0) data.backgroundedAt else backgroundedAt,
                if (mask and 4 != 0) data.processes else processes
            )
    }
}

enum class UpdateSource { FOREGROUND, FALLBACK }

class SessionGenerator {
    /** A new session after previous: a fresh id, the same first session, the next index. */
    fun generateNew(previous: SessionDetails?): SessionDetails {
        val id = UUID.randomUUID().toString().replace("-", "")
        return SessionDetails(id, previous?.firstSessionId ?: id, (previous?.sessionIndex ?: -1) + 1, System.currentTimeMillis())
    }
}

/** Tells listeners of each new session, in its own coroutine context. */
class SessionNotifier(@JvmField val context: CoroutineContext) {
    @JvmField
    val listeners = ArrayList<(SessionDetails) -> Unit>()
}

/** Broadcasts details to the notifier's listeners. */
class BroadcastTask(@JvmField val notifier: SessionNotifier, @JvmField val details: SessionDetails, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        for (listener in notifier.listeners.toList()) {
            listener(details)
        }
        return Unit
    }
}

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

/** The store transform that writes the repository's current data. */
class StoreUpdate(@JvmField val repository: SessionDataRepository, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(stored: Any?, continuation: Any?): Any? = repository.currentData
}
