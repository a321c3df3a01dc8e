package unnamed

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection

/**
 * The chats list's relations (FunctionDispatcher case 2): fills the chat and contact rows for the
 * ids the message query collected; an id without a row stays null.
 */
class ChatRelationLoader {
    fun loadChats(connection: SQLiteConnection, chats: LongSparseArray<Any?>) {
        for (i in 0 until chats.size()) {
            val id = chats.keyAt(i)
            val statement = connection.prepare("SELECT id FROM chat WHERE id = ?")
            try {
                statement.bindLong(1, id)
                if (statement.step()) {
                    chats.setValueAt(i, ChatEntity(statement.getLong(0).toInt()))
                }
            } finally {
                statement.close()
            }
        }
    }

    fun loadContacts(connection: SQLiteConnection, contacts: LongSparseArray<Any?>) {
        for (i in 0 until contacts.size()) {
            val statement = connection.prepare("SELECT * FROM contact WHERE id = ?")
            try {
                statement.bindLong(1, contacts.keyAt(i))
                if (statement.step()) {
                    contacts.setValueAt(i, ContactDaoImpl.readContact(statement))
                }
            } finally {
                statement.close()
            }
        }
    }
}
