package unnamed

/** The `message` table. Calls block; run them off the main thread. */
interface MessageDao {
    fun insert(message: ChatDetailItem): Long

    fun update(message: ChatDetailItem): Int

    fun delete(message: ChatDetailItem): Int

    /** The chat's messages, newest first. */
    fun getMessages(chatId: Int): List<ChatDetailItem>

    fun countMessages(chatId: Int): Int
}
