/*
 * Runs each chat-table call as a blocking DBUtil.performBlocking call on the Room database. The
 * lookup passes read-only with no transaction, while inserts, deletes and get-or-create pass
 * writable inside a transaction. The contact lookup and the delete by id both go through
 * DatabaseQueryFunction, told apart by its second argument.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class ChatDaoImpl implements ChatDao {
    public final RoomDatabase database;
    public final EntityInsertAdapterImpl insertAdapter = new EntityInsertAdapterImpl(0);
    public final EntityDeleteUpdateAdapter deleteAdapter = new EntityDeleteUpdateAdapter(0);

    public ChatDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final long insert(ChatEntity chat) {
        return DBUtil.performBlocking(database, false, true, connection -> insertAdapter.insertAndReturnId(connection, chat));
    }

    @Override
    public final int delete(ChatEntity chat) {
        return DBUtil.performBlocking(database, false, true, connection -> deleteAdapter.handle(connection, chat));
    }

    @Override
    public final void deleteById(int id) {
        DBUtil.performBlocking(database, false, true, new DatabaseQueryFunction(id, 1));
    }

    @Override
    public final ChatEntity findByContact(int contactId) {
        // Read-only and outside a transaction; the result is cast, so a missing row comes back as
        // null.
        return (ChatEntity) DBUtil.performBlocking(database, true, false, new DatabaseQueryFunction(contactId, 0));
    }

    @Override
    public final int getChatId(int contactId) {
        // Looked up and created in one transaction, so two callers cannot both create a chat.
        return DBUtil.performBlocking(database, false, true, connection -> {
            ChatEntity chat = (ChatEntity) new DatabaseQueryFunction(contactId, 0).invoke(connection);
            // Without a chat, inserts one with id 0 and returns the id the insert reports,
            // narrowed from long to int.
            return chat != null ? chat.id : (int) insertAdapter.insertAndReturnId(connection, new ChatEntity(0));
        });
    }
}
