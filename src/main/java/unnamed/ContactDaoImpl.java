/*
 * Reads and writes rows of the contact table through a Room database, mapping each row to a
 * CallInfo. Each write runs in DBUtil.performBlocking on a writable connection inside a
 * transaction. It hands the row or list to the insert, update or delete adapter and returns the
 * new row id or the adapter's count. Each read runs on a read-only connection without a
 * transaction. The lookups by phone number and by firebase_uid share findOne, which binds its one
 * text value and maps the first row with readContact. ContactRepository and ContactViewModel reuse
 * readContact for their own queries on this table.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

public final class ContactDaoImpl implements ContactDao {
    public final RoomDatabase database;
    public final EntityInsertAdapterImpl insertAdapter = new EntityInsertAdapterImpl(1);
    public final EntityDeleteUpdateAdapter deleteAdapter = new EntityDeleteUpdateAdapter(1);
    public final EntityDeleteUpdateAdapter updateAdapter = new EntityDeleteUpdateAdapter(2);

    public ContactDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final long insert(CallInfo contact) {
        // Returns the id the insert adapter gives for the new row.
        return DBUtil.performBlocking(database, false, true, connection -> insertAdapter.insertAndReturnId(connection, contact));
    }

    @Override
    public final void insertAll(List<CallInfo> contacts) {
        DBUtil.performBlocking(database, false, true, connection -> {
            // The whole list goes in one transaction, so an exception on any row rolls back the
            // rows already inserted.
            insertAdapter.insert(connection, contacts);
            // The block must return a value even though the method is void.
            return null;
        });
    }

    @Override
    public final int update(CallInfo contact) {
        // Returns the count the update adapter reports, which is 0 when the contact matches no
        // row.
        return DBUtil.performBlocking(database, false, true, connection -> updateAdapter.handle(connection, contact));
    }

    @Override
    public final int updateAll(List<CallInfo> contacts) {
        return DBUtil.performBlocking(database, false, true, connection -> updateAdapter.handleMultiple(connection, contacts));
    }

    @Override
    public final int delete(CallInfo contact) {
        return DBUtil.performBlocking(database, false, true, connection -> deleteAdapter.handle(connection, contact));
    }

    @Override
    public final int deleteAll(List<CallInfo> contacts) {
        // One transaction for the whole list; the result is the adapter's count over all the given
        // contacts.
        return DBUtil.performBlocking(database, false, true, connection -> deleteAdapter.handleMultiple(connection, contacts));
    }

    @Override
    public final CallInfo findById(int id) {
        return (CallInfo) DBUtil.performBlocking(database, true, false, new DatabaseQueryFunction(id, 2));
    }

    @Override
    public final CallInfo findContact(String phoneNumber) {
        // LIMIT 1 keeps the result to one row even if several contacts share the number.
        return findOne("SELECT * FROM contact WHERE phone_number = ? LIMIT 1", phoneNumber);
    }

    @Override
    public final CallInfo findByUid(String uid) {
        return findOne("SELECT * FROM contact WHERE firebase_uid = ? LIMIT 1", uid);
    }

    @Override
    public final List<CallInfo> getAll() {
        return (List<CallInfo>) DBUtil.performBlocking(database, true, false, new DispatchFunction(3));
    }

    @Override
    public final List<CallInfo> getContactsForInviteCheck() {
        return (List<CallInfo>) DBUtil.performBlocking(database, true, false, new DispatchFunction(2));
    }

    /** The first row the query gives for its one text parameter, or null. */
    private CallInfo findOne(String sql, String value) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            // The statement is closed in finally, so it is released even when binding or reading
            // throws.
            SQLiteStatement statement = connection.prepare(sql);
            try {
                statement.bindText(1, value);
                // step() is false when the query finds no row, which gives null rather than an
                // exception.
                return statement.step() ? readContact(statement) : null;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Looks each column up by name, so it works for any SELECT * regardless of column order, and
     * throws if a column is absent. Only name and firebase_uid are checked for NULL. id and
     * contact_id are narrowed from long to int. Flag columns are stored as integers, and any
     * nonzero value is true: is_registered 1 gives true, 0 gives false.
     */
    static CallInfo readContact(SQLiteStatement s) {
        int name = SQLiteStatementUtil.getColumnIndexOrThrow(s, "name");
        int firebaseUid = SQLiteStatementUtil.getColumnIndexOrThrow(s, "firebase_uid");
        return new CallInfo((int) s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "id")),
                (int) s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "contact_id")),
                s.isNull(name) ? null : s.getText(name),
                s.getText(SQLiteStatementUtil.getColumnIndexOrThrow(s, "phone_number")),
                s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "is_registered")) != 0,
                s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "invite_time")),
                s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "has_twilio")) != 0,
                s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "is_favorite")) != 0,
                s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "last_call_date")),
                s.getText(SQLiteStatementUtil.getColumnIndexOrThrow(s, "public_key")),
                s.isNull(firebaseUid) ? null : s.getText(firebaseUid),
                s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "banned_until")));
    }
}
