package unnamed;

import androidx.room.EntityInsertAdapter;

/** A Room DAO as CallbackDispatcher case 4 uses it: its insert adapter for CallInfo rows. */
public final class CallInfoDao {
    public final EntityInsertAdapter writer;

    public CallInfoDao(EntityInsertAdapter writer) {
        this.writer = writer;
    }
}
