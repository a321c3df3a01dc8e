// Stand-in for a Firebase sessions internal (firebase-sessions is not on the class path), as
// MultiStepSuspendLambda cases 19, 28 and 29 call it; in memory, nothing in the app starts those cases.
package unnamed

import java.util.UUID

class SessionGenerator {
    /** A new session after previous: a fresh id, the same first session, the next index. */
    fun generateNew(previous: SessionDetails?): SessionDetails {
        val id = UUID.randomUUID().toString().replace("-", "")
        return SessionDetails(id, previous?.firstSessionId ?: id, (previous?.sessionIndex ?: -1) + 1, System.currentTimeMillis())
    }
}
