// Stand-in for a Firebase sessions internal (firebase-sessions is not on the class path), as
// MultiStepSuspendLambda cases 19, 28 and 29 call it; in memory, nothing in the app starts those cases.
package unnamed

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
