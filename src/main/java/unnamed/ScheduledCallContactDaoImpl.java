/*
 * Writes the links between scheduled calls and contacts into scheduled_call_contact, inserting a
 * whole list through an insert adapter on the Room database.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.List;

public final class ScheduledCallContactDaoImpl implements ScheduledCallContactDao {
    public final RoomDatabase database;
    public final EntityInsertAdapterImpl insertAdapter = new EntityInsertAdapterImpl(4);

    public ScheduledCallContactDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final void insertAll(List<ScheduledCallContact> contacts) {
        // The inserts run as one write transaction, so the rows inserted before a failing one are
        // rolled back.
        DBUtil.performBlocking(database, false, true, connection -> {
            insertAdapter.insert(connection, contacts);
            return null;
        });
    }
}
