// Stand-in for a Firebase sessions internal (firebase-sessions is not on the class path), as
// MultiStepSuspendLambda cases 19, 28 and 29 call it; in memory, nothing in the app starts those cases.
package unnamed

/** A session: its id, the first session's id of this run, its index and start time. */
class SessionDetails(@JvmField val sessionId: String, @JvmField val firstSessionId: String, @JvmField val sessionIndex: Int, @JvmField val startedAt: Long)
