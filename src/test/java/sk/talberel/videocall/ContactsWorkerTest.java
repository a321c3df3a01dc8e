/*
 * Runs ContactsWorker once per call against a local BackendServer, a content provider that answers
 * every contacts query with three fixed phone contacts, and a fresh Room database installed as
 * VideoCallDatabase.INSTANCE. The tests check what the worker stores for each contact:
 * registration, public key and ban end. They also check the preference set on a first
 * registration, and that a failed request yields retry without losing a stored ban.
 * MessengerApiClient.service and VideoCallDatabase.INSTANCE are static, so setUp and tearDown
 * reset them around each test.
 */
package sk.talberel.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.room.Room;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import sk.talberel.videocall.db.VideoCallDatabase;
import unnamed.ApiService;
import unnamed.CallInfo;
import unnamed.ContactDao;
import unnamed.MessengerApiClient;
import unnamed.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class ContactsWorkerTest {
    /** The device's phone contacts: contact id, name, number. */
    public static class PhoneContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, selection and sort and returns the same rows every time. Values are
         * positional, so the projection must have exactly three columns in id, name, number order,
         * because MatrixCursor.addRow rejects a row whose length differs.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1, "Anna", "+421900111222"});
            cursor.addRow(new Object[]{2, "Boris", "+421900333444"});
            cursor.addRow(new Object[]{3, "Cyril", "+421900555666"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    private ContactDao contacts;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        // Drops any client left by an earlier test, since one test replaces it with a client aimed
        // at an unreachable port.
        MessengerApiClient.service = null;
        // Registers the provider under the contacts authority, so ContentResolver queries for
        // phone contacts reach PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        // Main-thread queries are allowed because the assertions call the DAO directly on the test
        // thread.
        VideoCallDatabase.INSTANCE = Room.databaseBuilder(context, VideoCallDatabase.class, "videocall_database").allowMainThreadQueries().build();
        contacts = VideoCallDatabase.INSTANCE.getContactDao();
    }

    @After
    public void tearDown() {
        backend.stop();
        // Closing and clearing the static instance makes the next test build its own database.
        VideoCallDatabase.INSTANCE.close();
        VideoCallDatabase.INSTANCE = null;
    }

    /** One run of the "update_contacts" work, as WorkManager's worker wrapper starts it. */
    private ListenableWorker.Result run() throws Exception {
        // One fresh single-thread executor per run serves both as the background executor and,
        // wrapped, as the task executor.
        Executor executor = Executors.newSingleThreadExecutor();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.singletonList("update_contacts"),
                new WorkerParameters.RuntimeExtras(), 0, executor, new WorkManagerTaskExecutor(executor),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // The 30 s timeout turns a hung worker into a TimeoutException instead of a blocked test.
        return new ContactsWorker(context, params).startWork().get(30, TimeUnit.SECONDS);
    }

    @Test
    public void runMarksRegisteredAndBannedContacts() throws Exception {
        backend.register("+421900111222", "keyA");
        String banned = backend.register("+421900333444", "keyB");
        // 86400000 ms is one day, so the ban is still in force when the worker runs.
        long until = System.currentTimeMillis() + 86400000L;
        backend.ban(banned, until);

        assertEquals(ListenableWorker.Result.success(), run());

        // All three device contacts are stored whether registered or not, and a registered contact
        // without a ban keeps bannedUntil at 0.
        assertEquals(3, contacts.getAll().size());
        CallInfo anna = contacts.findContact("+421900111222");
        assertTrue(anna.isRegistered);
        assertEquals("keyA", anna.publicKey);
        assertEquals(0L, anna.bannedUntil);
        assertEquals(until, contacts.findContact("+421900333444").bannedUntil);
        assertFalse(contacts.findContact("+421900555666").isRegistered);
    }

    @Test
    public void aContactRegisteredForTheFirstTimeMarksVerifiedContacts() throws Exception {
        PreferencesHolder.getInstance().editor.putBoolean("has_verified_contacts", false).commit();
        backend.register("+421900111222", "keyA");

        assertEquals(ListenableWorker.Result.success(), run());

        assertTrue(PreferencesHolder.getInstance().getBoolean("has_verified_contacts"));
    }

    @Test
    public void aFailedBanListRequestKeepsTheStoredBanAndRetries() throws Exception {
        String banned = backend.register("+421900333444", "keyB");
        long until = System.currentTimeMillis() + 86400000L;
        backend.ban(banned, until);
        // The first run stores the ban, so the second run has a stored value to keep.
        assertEquals(ListenableWorker.Result.success(), run());

        // the moderation API does not answer; the contacts lookup still does
        MessengerApiClient.service = new Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        // Port 1 on loopback normally has nothing listening, so calls through the replaced service
        // fail and the run must ask for a retry.
        assertEquals(ListenableWorker.Result.retry(), run());
        // The failure must leave the stored bannedUntil as it was rather than clearing it.
        assertEquals(until, contacts.findContact("+421900333444").bannedUntil);
    }

    @Test
    public void runRetriesWhenTheBackendIsDown() throws Exception {
        backend.stop();
        // With the backend stopped before the run, the update cannot complete and the worker asks
        // WorkManager to retry.
        assertEquals(ListenableWorker.Result.retry(), run());
    }
}
