package sk.talberel.videocall.db;

import unnamed.CallHistoryDao;
import unnamed.ChatDao;
import unnamed.ContactDao;
import unnamed.MessageDao;
import unnamed.RoomDatabase;
import unnamed.ScheduledCallContactDao;
import unnamed.ScheduledCallDao;

/**
 * Room database for the call, contact, chat and message tables. VideoCallDatabase_Impl supplies
 * the DAO that each getter returns.
 */
public abstract class VideoCallDatabase extends RoomDatabase {
    // Shared database instance
    public static volatile VideoCallDatabase INSTANCE;

    public abstract CallHistoryDao getCallHistoryDao();

    public abstract ChatDao getChatDao();

    public abstract ContactDao getContactDao();

    public abstract MessageDao getMessageDao();

    public abstract ScheduledCallDao getScheduledCallDao();

    public abstract ScheduledCallContactDao getScheduledCallContactDao();
}
