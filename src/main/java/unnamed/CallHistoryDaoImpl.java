/*
 * Implements CallHistoryDao on a Room database. Each method runs synchronously through
 * DBUtil.performBlocking, so both block the calling thread.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.List;

public final class CallHistoryDaoImpl implements CallHistoryDao {
    public final RoomDatabase database;
    public final EntityInsertAdapterImpl insertAdapter = new EntityInsertAdapterImpl(5);

    public CallHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final long insert(CallEvent call) {
        // Runs as a write inside a transaction and returns the new row id produced by the insert
        // adapter.
        return DBUtil.performBlocking(database, false, true, connection -> insertAdapter.insertAndReturnId(connection, call));
    }

    @Override
    public final List<CallEvent> getHistory(String phoneNumber) {
        // Runs as a read-only call without a transaction; the query returns Object, which is cast
        // to the list it builds.
        return (List<CallEvent>) DBUtil.performBlocking(database, true, false, new CallHistoryQuery(phoneNumber, 1));
    }
}
