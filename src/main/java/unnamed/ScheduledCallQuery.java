package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * A write of one scheduled call on a connection: mode 0 inserts it and gives its new id, mode 2
 * updates the stored row and gives the count of rows changed.
 */
public final class ScheduledCallQuery implements Function1<SQLiteConnection, Object> {
    private final ScheduledCallDaoImpl dao;
    private final ScheduledCallEntry call;
    private final int mode;

    public ScheduledCallQuery(ScheduledCallDaoImpl dao, ScheduledCallEntry call, int mode) {
        this.dao = dao;
        this.call = call;
        this.mode = mode;
    }

    @Override
    public final Object invoke(SQLiteConnection connection) {
        if (mode == 0) {
            return dao.insertAdapter.insertAndReturnId(connection, call);
        }
        return dao.updateAdapter.handle(connection, call);
    }
}
