package unnamed

/** One row of `scheduled_call_contact`: a contact invited to a scheduled call. */
data class ScheduledCallContact(@JvmField val scheduledCallId: Long, @JvmField val contactId: Int)
