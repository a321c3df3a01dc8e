package unnamed

/** The `contact` table. Calls block; run them off the main thread. */
interface ContactDao {
    fun insert(contact: CallInfo): Long

    fun insertAll(contacts: List<CallInfo>)

    fun update(contact: CallInfo): Int

    fun updateAll(contacts: List<CallInfo>): Int

    fun delete(contact: CallInfo): Int

    fun deleteAll(contacts: List<CallInfo>): Int

    fun findById(id: Int): CallInfo?

    /** The contact stored with this phone number, or null. */
    fun findContact(phoneNumber: String): CallInfo?

    /** The contact with this Firebase uid, or null. */
    fun findByUid(uid: String): CallInfo?

    fun getAll(): List<CallInfo>

    /** The contacts with a pending invitation (invite_time set). */
    fun getContactsForInviteCheck(): List<CallInfo>
}

/** The database the DAO runs its queries on. */
val ContactDao.database: androidx.room.RoomDatabase
    get() = (this as ContactDaoImpl).database

/** [ContactDao.update] for a coroutine body that passes its continuation: runs the update and returns the row count. */
fun ContactDao.update(continuation: kotlin.coroutines.Continuation<*>, contact: CallInfo): Any? = update(contact)
