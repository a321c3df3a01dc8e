// Stand-in for a Firebase sessions internal (firebase-sessions is not on the class path), as
// MultiStepSuspendLambda cases 19, 28 and 29 call it; in memory, nothing in the app starts those cases.
package unnamed

import com.google.firebase.FirebaseApp
import kotlin.coroutines.Continuation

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
