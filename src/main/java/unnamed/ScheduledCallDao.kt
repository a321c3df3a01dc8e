package unnamed

/** The `scheduled_call` table. Calls block; run them off the main thread. */
interface ScheduledCallDao {
    fun insert(call: ScheduledCallEntry): Long

    fun update(call: ScheduledCallEntry): Int

    fun delete(call: ScheduledCallEntry): Int
}
