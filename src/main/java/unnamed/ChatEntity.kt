package unnamed

/** One row of the `chat` table. A chat's contact is the one its messages name. */
data class ChatEntity(@JvmField val id: Int = 0)
