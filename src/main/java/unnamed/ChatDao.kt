package unnamed

/** The `chat` table. Calls block; run them off the main thread. */
interface ChatDao {
    fun insert(chat: ChatEntity): Long

    fun delete(chat: ChatEntity): Int

    fun deleteById(id: Int)

    /** The chat holding messages of this contact, or null when there is none yet. */
    fun findByContact(contactId: Int): ChatEntity?

    /** The id of the contact's chat; a new chat is created when the contact has none. */
    fun getChatId(contactId: Int): Int
}
