package unnamed;

import sk.talberel.videocall.db.VideoCallDatabase;

/** The chat, contact and message tables behind the chat screens. */
public final class ChatDataSource {
    public final VideoCallDatabase database;

    public ChatDataSource(VideoCallDatabase database) {
        this.database = database;
    }
}
