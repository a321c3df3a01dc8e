/*
 * Keeps the app's Room database as one shared instance per process and declares one accessor for
 * each of its six DAOs. getDatabase is the entry point callers use, and Room supplies the concrete
 * subclass that builds the DAOs.
 */
package sk.talberel.videocall.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import unnamed.CallHistoryDao;
import unnamed.ChatDao;
import unnamed.ContactDao;
import unnamed.MessageDao;
import unnamed.ScheduledCallContactDao;
import unnamed.ScheduledCallDao;

public abstract class VideoCallDatabase extends RoomDatabase {
    // Shared database instance
    public static volatile VideoCallDatabase INSTANCE;

    public abstract CallHistoryDao getCallHistoryDao();

    public abstract ChatDao getChatDao();

    public abstract ContactDao getContactDao();

    public abstract MessageDao getMessageDao();

    public abstract ScheduledCallDao getScheduledCallDao();

    public abstract ScheduledCallContactDao getScheduledCallContactDao();

    /** The shared database, built on first use as "videocall_database". */
    public static VideoCallDatabase getDatabase(Context context) {
        // The volatile field is read once into a local, so the usual already-built path costs one
        // read. The second check inside the lock stops two threads that both saw null from each
        // building a database.
        VideoCallDatabase db = INSTANCE;
        if (db == null) {
            synchronized (VideoCallDatabase.class) {
                db = INSTANCE;
                if (db == null) {
                    // Using the application context keeps the shared instance from holding on to
                    // whichever Activity first asked for it.
                    db = INSTANCE = Room.databaseBuilder(context.getApplicationContext(), VideoCallDatabase.class, "videocall_database").build();
                }
            }
        }
        return db;
    }

    /** Lets the open delegate start change tracking on a newly opened connection. */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
