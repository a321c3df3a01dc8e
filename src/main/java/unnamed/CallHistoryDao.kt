package unnamed

/** The `call_history` table. Calls block; run them off the main thread. */
interface CallHistoryDao {
    fun insert(call: CallEvent): Long

    /** Calls with this number, newest first. */
    fun getHistory(phoneNumber: String): List<CallEvent>
}

/** The database the DAO runs its queries on. */
val CallHistoryDao.database: androidx.room.RoomDatabase
    get() = (this as CallHistoryDaoImpl).database
