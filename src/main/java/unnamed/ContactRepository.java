package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import sk.talberel.videocall.db.VideoCallDatabase;

/** The contacts of the app's database for the contact screens. */
public final class ContactRepository {
    public final VideoCallDatabase database;

    public ContactRepository(VideoCallDatabase database) {
        this.database = database;
    }

    /** Suspends while the contact with this id is read off the main thread; null when there is none. */
    public final Object getContact(int id, Continuation continuation) {
        Function2<CoroutineScope, Continuation<? super CallInfo>, Object> read = (scope, c) -> database.getContactDao().findById(id);
        return BuildersKt.withContext(Dispatchers.getIO(), read, continuation);
    }

    /** Blocks; run off the main thread. */
    public final void save(CallInfo contact) {
        database.getContactDao().update(contact);
    }

    /** Blocks; run off the main thread. Forgets every contact's last call. */
    public final void clearRecentCalls() {
        DBUtil.performBlocking(database, false, true, new DispatchFunction(7));
    }

    /**
     * The contacts whose name or number holds the text, by name, followed again after every change
     * of the contact table. An empty text gives all contacts.
     */
    public final LiveData<List<CallInfo>> search(String text) {
        String pattern = "%" + text + "%";
        return database.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM contact WHERE name LIKE ? OR phone_number LIKE ? ORDER BY name");
            try {
                statement.bindText(1, pattern);
                statement.bindText(2, pattern);
                List<CallInfo> list = new ArrayList<>();
                while (statement.step()) {
                    list.add(ContactDaoImpl.readContact(statement));
                }
                return list;
            } finally {
                statement.close();
            }
        });
    }

    /** A contact query without parameters as a list, for the live sections of the contact list. */
    public static List<CallInfo> queryContacts(androidx.sqlite.SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            List<CallInfo> list = new ArrayList<>();
            while (statement.step()) {
                list.add(ContactDaoImpl.readContact(statement));
            }
            return list;
        } finally {
            statement.close();
        }
    }
}
