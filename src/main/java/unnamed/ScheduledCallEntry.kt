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
) {
    /** The start as the device's medium date and short time, e.g. "Jan 5, 2027, 10:30 AM". */
    fun formattedDate(): String = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT).format(java.util.Date(time))
}
