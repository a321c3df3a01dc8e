package unnamed;

import sk.talberel.videocall.db.VideoCallDatabase;

/** The call_history table's database, whose invalidations drive the history list. */
public final class CallRepository {
    public final VideoCallDatabase database;

    public CallRepository(VideoCallDatabase database) {
        this.database = database;
    }
}
