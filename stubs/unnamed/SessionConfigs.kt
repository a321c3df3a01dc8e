// Stand-in for a Firebase sessions internal (firebase-sessions is not on the class path), as
// MultiStepSuspendLambda cases 19, 28 and 29 call it; in memory, nothing in the app starts those cases.
package unnamed

/** The sessions configs fetched from the settings endpoint; fetchedAt in epoch milliseconds. */
data class SessionConfigs(
    @JvmField val sessionsEnabled: Boolean?,
    @JvmField val samplingRate: Double?,
    @JvmField val sessionTimeoutSeconds: Int?,
    @JvmField val cacheDurationSeconds: Int,
    @JvmField val fetchedAt: Long
)
