// Stands for Room's DBUtil.performSuspending as CoroutineTask2 case 25 calls it: the continuation first.
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DbUtil {
    private DbUtil() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object performSuspending(Continuation<?> continuation, RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performSuspending(database, readOnly, inTransaction, block, (Continuation) continuation);
    }
}
