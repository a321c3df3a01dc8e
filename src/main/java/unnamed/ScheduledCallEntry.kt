package unnamed

/**
 * One row of the `scheduled_call` table. time is the planned start (the `date` column) and
 * reminderDate when the reminder fires.
 */
data class ScheduledCallEntry(
    @JvmField val id: Long = 0L,
    @JvmField val time: Long,
    @JvmField val reminderDate: Long = 0L,
    @JvmField val note: String = "",
    @JvmField val inviteSent: Boolean = false,
    @JvmField val canEdit: Boolean = true,
)
