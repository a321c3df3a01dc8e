package unnamed;

import java.util.ArrayList;
import java.util.List;

import sk.talberel.videocall.models.ScheduledCall;

public final class ScheduledCallLoader implements ep1 {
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
                rq3 rq3Var = (rq3) obj;
                long j = this.id;
                ScheduledCallDaoImpl dao = (ScheduledCallDaoImpl) this.owner;
                rq3Var.getClass();
                // Kind 0: loads one scheduled call with its contacts, or returns null when no row
                // matches.
                yq3 statement = rq3Var.n0("SELECT * FROM scheduled_call WHERE id = ?");
                try {
                    statement.a(1, j);
                    int idIndex = wz6.q(statement, "id");
                    int dateIndex = wz6.q(statement, "date");
                    int reminderDateIndex = wz6.q(statement, "reminder_date");
                    int noteIndex = wz6.q(statement, "note");
                    int inviteSentIndex = wz6.q(statement, "invite_sent");
                    int canEditIndex = wz6.q(statement, "can_edit");
                    di2 di2Var = new di2(null);
                    // The first pass gives each distinct id an empty list, so fetchContacts can
                    // fill every list in one call.
                    while (statement.j0()) {
                        long j2 = statement.getLong(idIndex);
                        if (di2Var.c(j2) < 0) {
                            di2Var.e(new ArrayList(), j2);
                        }
                    }
                    // Rewinds the statement so the same rows can be read a second time.
                    statement.reset();
                    dao.fetchContacts(rq3Var, di2Var);
                    ScheduledCall scheduledCall = null;
                    // Only the first row is mapped, since the query filters on a single id.
                    if (statement.j0()) {
                        ScheduledCallEntity entity = new ScheduledCallEntity(statement.getLong(idIndex), statement.getLong(dateIndex), statement.getLong(reminderDateIndex), statement.S(noteIndex), ((int) statement.getLong(inviteSentIndex)) != 0, ((int) statement.getLong(canEditIndex)) != 0);
                        Object b = di2Var.b(statement.getLong(idIndex));
                        // The first pass added a list for every id, so a missing list throws
                        // instead of yielding a call without contacts.
                        if (b == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        scheduledCall = new ScheduledCall(entity, (List) b);
                    }
                    return scheduledCall;
                } finally {
                    // The statement is closed even when mapping throws.
                    statement.close();
                }
            default:
                dl0 dl0Var = (dl0) obj;
                ScheduledCallRepository repository = (ScheduledCallRepository) this.owner;
                long j3 = this.id;
                ScheduledCallDaoImpl repositoryDao = repository.dao;
                String[] tables = {"scheduled_call_contact", "contact", "scheduled_call"};
                // Kind 1: any change to these three tables reruns the kind 0 loader for the same
                // id.
                jg2 liveData = repositoryDao.database.g().a(tables, true, new ScheduledCallLoader(j3, repositoryDao));
                FunctionDispatcher functionDispatcher = new FunctionDispatcher(dl0Var, 27);
                mn2 mn2Var;
                // The result is seeded with the mapped current value only when liveData.e is not
                // jg2.k; otherwise it starts empty.
                if (liveData.e != jg2.k) {
                    mn2Var = new mn2(functionDispatcher.invoke(liveData.d()));
                } else {
                    mn2Var = new mn2();
                }
                // Each later value from liveData is mapped through the same dispatcher into
                // mn2Var.
                mn2Var.l(liveData, new Observer(4, new CallbackDispatcher(27, mn2Var, functionDispatcher)));
                return mn2Var;
        }
    }
}
