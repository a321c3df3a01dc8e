package unnamed;

import kotlin.jvm.functions.Function0;

import sk.talberel.videocall.db.VideoCallDatabase_Impl;

/**
 * Creates the DAO with the given index for the database's lazy holders: 0 call history,
 * 1 contact, 2 scheduled call contact, 3 scheduled call, 4 chat, 5 message.
 */
public final class DaoInitializer implements Function0<Object> {
    public final VideoCallDatabase_Impl database;
    public final int index;

    public DaoInitializer(VideoCallDatabase_Impl database, int index) {
        this.database = database;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new CallHistoryDaoImpl(this.database);
            case 1:
                return new ContactDaoImpl(this.database);
            case 2:
                return new ScheduledCallContactDaoImpl(this.database);
            case 3:
                return new ScheduledCallDaoImpl(this.database);
            case 4:
                return new ChatDaoImpl(this.database);
            default:
                return new MessageDaoImpl(this.database);
        }
    }
}
