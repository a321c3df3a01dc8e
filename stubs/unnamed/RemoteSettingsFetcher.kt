// Stand-in for a Firebase sessions internal (firebase-sessions is not on the class path), as
// MultiStepSuspendLambda cases 19, 28 and 29 call it; in memory, nothing in the app starts those cases.
package unnamed

import kotlin.coroutines.Continuation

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
