package unnamed

/**
 * One row of the `call_history` table: a call with the given number, its direction, length in
 * whole seconds (0 for a call that never connected) and the time it ended.
 */
data class CallEvent(
    @JvmField val isIncoming: Boolean,
    @JvmField val phoneNumber: String?,
    @JvmField val duration: Int,
    @JvmField val timestamp: Long,
    @JvmField val id: Int = 0,
)
