/*
 * Carries out the scheduled_call table's writes for Room and loads the contacts of several calls
 * in one query. insert, update and delete each run their adapter in a blocking write transaction
 * on the database. fetchContacts instead works on a connection the caller already holds, filling
 * the lists the caller keyed by call id.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class ScheduledCallDaoImpl implements ScheduledCallDao {
    public final RoomDatabase database;
    public final EntityInsertAdapterImpl insertAdapter = new EntityInsertAdapterImpl(3);
    public final EntityDeleteUpdateAdapter deleteAdapter = new EntityDeleteUpdateAdapter(5);
    public final EntityDeleteUpdateAdapter updateAdapter = new EntityDeleteUpdateAdapter(6);

    public ScheduledCallDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final long insert(ScheduledCallEntry call) {
        return DBUtil.performBlocking(database, false, true, connection -> insertAdapter.insertAndReturnId(connection, call));
    }

    @Override
    public final int update(ScheduledCallEntry call) {
        return DBUtil.performBlocking(database, false, true, connection -> updateAdapter.handle(connection, call));
    }

    @Override
    public final int delete(ScheduledCallEntry call) {
        return DBUtil.performBlocking(database, false, true, connection -> deleteAdapter.handle(connection, call));
    }

    /**
     * Fills the list kept under each scheduled call id with the contacts linked to that call
     * through scheduled_call_contact. Ids without a list in the map are not read.
     */
    public final void fetchContacts(SQLiteConnection connection, LongSparseArray<ArrayList<CallInfo>> calls) {
        int count = calls.size();
        // An empty map would give an empty IN list, so no statement is prepared.
        if (count == 0) {
            return;
        }
        StringBuilder sql = new StringBuilder("SELECT contact.*, _junction.scheduled_call_id FROM scheduled_call_contact AS _junction INNER JOIN contact ON (_junction.contact_id = contact.id) WHERE _junction.scheduled_call_id IN (");
        // Appends one placeholder per key: three calls give IN (?,?,?).
        for (int i = 0; i < count; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        SQLiteStatement statement = connection.prepare(sql.toString());
        try {
            for (int i = 0; i < count; i++) {
                // Statement parameters count from 1, so key i binds to parameter i + 1.
                statement.bindLong(i + 1, calls.keyAt(i));
            }
            // The junction column comes last in the row.
            int callIdIndex = statement.getColumnCount() - 1;
            while (statement.step()) {
                ArrayList<CallInfo> contacts = calls.get(statement.getLong(callIdIndex));
                // Rows whose call id has no list in the map are skipped.
                if (contacts != null) {
                    contacts.add(ContactDaoImpl.readContact(statement));
                }
            }
        } finally {
            // The close sits in finally, so a failing bind or step doesn't leave the statement
            // open.
            statement.close();
        }
    }
}
