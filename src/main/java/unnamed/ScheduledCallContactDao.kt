package unnamed

/** The `scheduled_call_contact` links. Calls block; run them off the main thread. */
interface ScheduledCallContactDao {
    fun insertAll(contacts: List<ScheduledCallContact>)
}
