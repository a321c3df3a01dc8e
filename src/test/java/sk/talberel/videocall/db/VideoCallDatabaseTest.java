/*
 * Exercises the app's Room database under Robolectric. open() builds it under the name
 * "videocall_database" with main-thread queries allowed. After each test, close() closes it and
 * resets the static INSTANCE so that getDatabase builds a new instance. Tests cover contact
 * insert, lookup, update and delete, the invite-check query and recent-call clearing, chats and
 * their messages, and scheduled calls with linked contacts read through the generated DAO's
 * fetchContacts. They also cover migrating a version 1 file written with plain SQLite, and writes
 * through the shared instance made off the main thread.
 */
package sk.talberel.videocall.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.collection.LongSparseArray;
import androidx.room.Room;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CallEvent;
import unnamed.CallInfo;
import unnamed.ChatDao;
import unnamed.ChatDetailItem;
import unnamed.ContactDao;
import unnamed.ContactRepository;
import unnamed.MessageDao;
import unnamed.ScheduledCallContact;
import unnamed.ScheduledCallDaoImpl;
import unnamed.ScheduledCallEntry;

@RunWith(RobolectricTestRunner.class)
public class VideoCallDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds whichever database a test opened last, so close() can release it; the last test sets
     * it from getDatabase.
     */
    private VideoCallDatabase db;

    private VideoCallDatabase open() {
        db = Room.databaseBuilder(context, VideoCallDatabase.class, "videocall_database").allowMainThreadQueries().build();
        return db;
    }

    @After
    public void close() {
        if (db != null) db.close();
        // Resetting INSTANCE keeps getDatabase from handing the next test an instance that was
        // closed here.
        VideoCallDatabase.INSTANCE = null;
    }

    private static CallInfo contact(String number) {
        // The id is 0 and insert returns the new row id; tests cast that id to int for the
        // lookups.
        return new CallInfo(0, 7, "Anna", number, true, 0L, false, false, 0L, "", null, 0L);
    }

    @Test
    public void contactsAreInsertedFoundUpdatedAndDeleted() {
        ContactDao dao = open().getContactDao();
        int id = (int) dao.insert(contact("+421900111222"));
        CallInfo stored = dao.findById(id);
        assertEquals("+421900111222", stored.phoneNumber);
        // update returns the number of rows changed, 1 here. The copy keeps the id and phone
        // number, and sets the new name "Anna B" and uid "uid-1".
        assertEquals(1, dao.update(stored.copy(stored.id, 7, "Anna B", stored.phoneNumber, true, 5L, true, true, 9L, "key", "uid-1", 0L)));
        assertEquals("Anna B", dao.findContact("+421900111222").name);
        // findByUid finds the row through the "uid-1" written by the update.
        assertEquals(id, dao.findByUid("uid-1").id);
        assertEquals(1, dao.delete(dao.findById(id)));
        // After the delete, findById returns null instead of throwing.
        assertNull(dao.findById(id));
    }

    @Test
    public void inviteCheckTakesInvitedContactsAndClearingRecentCallsKeepsTheRows() {
        ContactDao dao = open().getContactDao();
        // This contact differs from contact() in its boolean and time values. Of the two rows,
        // only this one is returned by getContactsForInviteCheck.
        dao.insert(new CallInfo(0, 1, "Invited", "+421900000011", false, 500L, false, false, 700L, "", null, 0L));
        dao.insert(contact("+421900000012"));
        assertEquals(2, dao.getAll().size());
        List<CallInfo> invited = dao.getContactsForInviteCheck();
        assertEquals(1, invited.size());
        assertEquals("+421900000011", invited.get(0).phoneNumber);
        // ContactRepository works on the same database. Clearing recent calls sets lastCallDate to
        // 0 but deletes neither row.
        new ContactRepository(db).clearRecentCalls();
        assertEquals(0L, dao.findContact("+421900000011").lastCallDate);
        assertEquals(2, dao.getAll().size());
    }

    @Test
    public void chatIsCreatedOnceAndItsMessagesGoWithIt() {
        open();
        int contactId = (int) db.getContactDao().insert(contact("+421900111223"));
        ChatDao chats = db.getChatDao();
        // The first getChatId call for a contact gives a chat id, which the messages below are
        // stored under.
        int chatId = chats.getChatId(contactId);
        MessageDao messages = db.getMessageDao();
        messages.insert(new ChatDetailItem(0, chatId, contactId, 100L, 1, "a.jpg", "image/jpeg", "file:///a", "f1", false));
        messages.insert(new ChatDetailItem(0, chatId, contactId, 200L, 1, "b.jpg", "image/jpeg", "file:///b", "f2", true));
        // The chat is now found through its messages, so no second chat is made.
        assertEquals(chatId, chats.getChatId(contactId));
        List<ChatDetailItem> list = messages.getMessages(chatId);
        // Messages come back newest first: the one at 200 comes before the one at 100.
        assertEquals(Arrays.asList("b.jpg", "a.jpg"), Arrays.asList(list.get(0).fileName, list.get(1).fileName));
        assertEquals(1, messages.delete(list.get(0)));
        assertEquals(1, messages.countMessages(chatId));
        chats.deleteById(chatId);
        // Deleting the chat by id leaves no messages counted for it.
        assertEquals(0, messages.countMessages(chatId));
    }

    @Test
    public void scheduledCallKeepsItsContactsUntilDeleted() {
        open();
        int first = (int) db.getContactDao().insert(contact("+421900000001"));
        int second = (int) db.getContactDao().insert(contact("+421900000002"));
        ScheduledCallDaoImpl calls = (ScheduledCallDaoImpl) db.getScheduledCallDao();
        // The entry is inserted with id 0, and insert returns the new id that the link rows below
        // refer to.
        long callId = calls.insert(new ScheduledCallEntry(0L, 5000L, 4000L, "standup", false, true));
        db.getScheduledCallContactDao().insertAll(Arrays.asList(new ScheduledCallContact(callId, first), new ScheduledCallContact(callId, second)));
        assertEquals(2, linkedContacts(calls, callId).size());
        // update and delete match the entry by callId and each return 1 changed row.
        assertEquals(1, calls.update(new ScheduledCallEntry(callId, 6000L, 5000L, "moved", true, false)));
        assertEquals(1, calls.delete(new ScheduledCallEntry(callId, 6000L, 5000L, "moved", true, false)));
        // Once the call is deleted, no linked contacts come back for it.
        assertTrue(linkedContacts(calls, callId).isEmpty());
    }

    private List<CallInfo> linkedContacts(ScheduledCallDaoImpl calls, long callId) {
        // fetchContacts fills the list stored under each key in the map, so the key is seeded with
        // an empty list first, and that list is read back.
        LongSparseArray<ArrayList<CallInfo>> map = new LongSparseArray<>();
        map.put(callId, new ArrayList<>());
        // fetchContacts takes a connection, so it runs inside performBlocking on db.
        DBUtil.performBlocking(db, true, false, connection -> {
            calls.fetchContacts(connection, map);
            return null;
        });
        return map.get(callId);
    }

    @Test
    public void version1DatabaseIsMigratedTo7() {
        // A version 1 file is written with plain SQLite under the same name, so the open() below
        // must migrate it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("videocall_database"), null);
        old.execSQL("CREATE TABLE call_history (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, is_incoming INTEGER NOT NULL, phone_number TEXT, duration INTEGER NOT NULL, date INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE contact (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, contact_id INTEGER NOT NULL, name TEXT, phone_number TEXT NOT NULL, is_registered INTEGER NOT NULL, invite_time INTEGER NOT NULL, is_favorite INTEGER NOT NULL, last_call_date INTEGER NOT NULL)");
        ContentValues row = new ContentValues();
        row.put("contact_id", 3);
        row.put("name", "Old");
        row.put("phone_number", "+421900000003");
        row.put("is_registered", 1);
        row.put("invite_time", 0);
        row.put("is_favorite", 1);
        row.put("last_call_date", 0);
        long id = old.insert("contact", null, row);
        // The SQLite user version 1 tells Room which migrations to run when it opens the file.
        old.setVersion(1);
        old.close();

        CallInfo migrated = open().getContactDao().findById((int) id);
        assertEquals("Old", migrated.name);
        // Columns added after version 1 read as "" for publicKey and 0 for bannedUntil on the
        // migrated row.
        assertEquals("", migrated.publicKey);
        assertEquals(0L, migrated.bannedUntil);
        // getChatId for the migrated contact returns 1.
        assertEquals(1, db.getChatDao().getChatId((int) id));
    }

    @Test
    public void rowsWrittenThroughTheSharedDatabaseSurviveReopening() throws Exception {
        // The shared database refuses the main thread, as the app's callers run off it.
        Executors.newSingleThreadExecutor().submit(() -> {
            VideoCallDatabase shared = VideoCallDatabase.getDatabase(context);
            shared.getCallHistoryDao().insert(new CallEvent(true, "+421900000004", 61, 1000L, 0));
            shared.getContactDao().insert(contact("+421900000004"));
            shared.close();
            // After the close, resetting INSTANCE makes getDatabase open the same file again.
            // Assigning the new instance to db lets close() release it after the test.
            VideoCallDatabase.INSTANCE = null;
            db = VideoCallDatabase.getDatabase(context);
            // The row written before the reopen still has its duration of 61.
            assertEquals(61, db.getCallHistoryDao().getHistory("+421900000004").get(0).duration);
            assertEquals("Anna", db.getContactDao().findContact("+421900000004").name);
            return null;
        }).get();
    }
}
