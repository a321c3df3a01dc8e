/*
 * Adapts one insert to a function Room calls with a connection. invoke hands the whole stored list
 * to the DAO's insert adapter on the connection it is given. It then returns Unit, because the
 * function type must produce a result.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A DAO write on a connection; kind 19 inserts scheduled call contact links. */
public final class DaoLambda implements Function1<SQLiteConnection, Object> {
    private final int kind;
    private final ScheduledCallContactDaoImpl dao;
    private final List<ScheduledCallContact> contacts;

    public DaoLambda(int kind, ScheduledCallContactDaoImpl dao, List<ScheduledCallContact> contacts) {
        this.kind = kind;
        this.dao = dao;
        this.contacts = contacts;
    }

    @Override
    public final Object invoke(SQLiteConnection connection) {
        dao.insertAdapter.insert(connection, contacts);
        return Unit.INSTANCE;
    }
}
