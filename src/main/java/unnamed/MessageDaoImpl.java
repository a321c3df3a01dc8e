/*
 * Implements the message DAO over Room. Each call runs synchronously through
 * DBUtil.performBlocking. Writes go through the entity adapters; reads go through
 * DatabaseQueryFunction objects.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.List;

public final class MessageDaoImpl implements MessageDao {
    public final RoomDatabase database;
    public final EntityInsertAdapterImpl insertAdapter = new EntityInsertAdapterImpl(2);
    public final EntityDeleteUpdateAdapter deleteAdapter = new EntityDeleteUpdateAdapter(3);
    public final EntityDeleteUpdateAdapter updateAdapter = new EntityDeleteUpdateAdapter(4);

    public MessageDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final long insert(ChatDetailItem message) {
        // Writes pass read-only false and in-transaction true, so each insert, update or delete
        // runs in its own write transaction.
        return DBUtil.performBlocking(database, false, true, connection -> insertAdapter.insertAndReturnId(connection, message));
    }

    @Override
    public final int update(ChatDetailItem message) {
        return DBUtil.performBlocking(database, false, true, connection -> updateAdapter.handle(connection, message));
    }

    @Override
    public final int delete(ChatDetailItem message) {
        return DBUtil.performBlocking(database, false, true, connection -> deleteAdapter.handle(connection, message));
    }

    @Override
    public final List<ChatDetailItem> getMessages(int chatId) {
        // Reads run read-only and outside a transaction, and block the calling thread until the
        // rows are mapped.
        return (List<ChatDetailItem>) DBUtil.performBlocking(database, true, false, new DatabaseQueryFunction(chatId, 3));
    }

    @Override
    public final int countMessages(int chatId) {
        // The boxed Integer is unboxed on return, so a null result would throw
        // NullPointerException.
        return (Integer) DBUtil.performBlocking(database, true, false, new DatabaseQueryFunction(chatId, 5));
    }
}
