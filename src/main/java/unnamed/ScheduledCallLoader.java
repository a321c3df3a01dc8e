/*
 * Loads one ScheduledCall by id in two ways, chosen by kind. Kind 1, built from a repository,
 * creates LiveData from the database's invalidation tracker. That LiveData reruns a kind-0 loader
 * whenever the scheduled_call, contact or scheduled_call_contact table changes, and maps each
 * result through a FunctionDispatcher. Kind 0 runs the query on a connection in two passes. The
 * first gathers the row ids, then dao.fetchContacts receives the id map, and the second turns the
 * first row and its list into a ScheduledCall.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import sk.talberel.videocall.models.ScheduledCall;

public final class ScheduledCallLoader implements Function1 {
    // 0: runs the query on a connection, 1: builds the observable result.
    public final int kind;
    public final long id;
    public final Object owner;

    public ScheduledCallLoader(long j, ScheduledCallDaoImpl dao) {
        this.kind = 0;
        this.id = j;
        this.owner = dao;
    }

    public ScheduledCallLoader(ScheduledCallRepository repository, long j) {
        this.kind = 1;
        this.owner = repository;
        this.id = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection rq3Var = (SQLiteConnection) obj;
                long j = this.id;
                ScheduledCallDaoImpl dao = (ScheduledCallDaoImpl) this.owner;
                rq3Var.getClass();
                SQLiteStatement statement = rq3Var.prepare("SELECT * FROM scheduled_call WHERE id = ?");
                try {
                    statement.bindLong(1, j);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                    int reminderDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reminder_date");
                    int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                    int inviteSentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "invite_sent");
                    int canEditIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "can_edit");
                    LongSparseArray di2Var = new LongSparseArray();
                    // The first pass only collects distinct ids, each with an empty list; the
                    // indexOfKey check keeps a repeated id from replacing its list.
                    while (statement.step()) {
                        long j2 = statement.getLong(idIndex);
                        if (di2Var.indexOfKey(j2) < 0) {
                            di2Var.put(j2, new ArrayList());
                        }
                    }
                    // Rewinds the statement so the second pass below can read the same rows again.
                    statement.reset();
                    dao.fetchContacts(rq3Var, di2Var);
                    ScheduledCall scheduledCall = null;
                    // Only the first row becomes a result; with no matching row the method returns
                    // null.
                    if (statement.step()) {
                        // invite_sent and can_edit are stored as integers, and any nonzero value
                        // reads as true.
                        ScheduledCallEntry entity = new ScheduledCallEntry(statement.getLong(idIndex), statement.getLong(dateIndex), statement.getLong(reminderDateIndex), statement.getText(noteIndex), ((int) statement.getLong(inviteSentIndex)) != 0, ((int) statement.getLong(canEditIndex)) != 0);
                        Object b = di2Var.get(statement.getLong(idIndex));
                        // Each id seen in the first pass got a list in the map, so a missing entry
                        // here throws IllegalStateException.
                        if (b == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        scheduledCall = new ScheduledCall(entity, (List) b);
                    }
                    return scheduledCall;
                } finally {
                    statement.close();
                }
            default:
                CallInfo dl0Var = (CallInfo) obj;
                ScheduledCallRepository repository = (ScheduledCallRepository) this.owner;
                long j3 = this.id;
                ScheduledCallDaoImpl repositoryDao = repository.dao;
                String[] tables = {"scheduled_call_contact", "contact", "scheduled_call"};
                // The third argument is a kind-0 loader for the same id and DAO, so each
                // recomputation queries a fresh connection. The true flag requests the query in a
                // transaction.
                LiveData liveData = repositoryDao.database.getInvalidationTracker().createLiveData(tables, true, new ScheduledCallLoader(j3, repositoryDao));
                FunctionDispatcher functionDispatcher = new FunctionDispatcher(dl0Var, 27);
                // Each value from liveData is mapped through the same function.
                LiveData mn2Var = Transformations.map(liveData, functionDispatcher::invoke);
                return mn2Var;
        }
    }
}
