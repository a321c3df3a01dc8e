package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import sk.talberel.videocall.db.VideoCallDatabase;
import sk.talberel.videocall.models.FileMessage;

/** The chats and their messages; holds the file message a dialog of the chat screens works on. */
public final class ChatViewModel extends AndroidViewModel {
    public final ChatDataSource chatDataSource;
    public final ChatDataSource messageDataSource;
    public FileMessage pendingFileMessage;

    public ChatViewModel(Application application) {
        super(application);
        chatDataSource = new ChatDataSource(VideoCallDatabase.getDatabase(application));
        messageDataSource = chatDataSource;
    }

    /** Blocks; run off the main thread. */
    public final void deleteMessage(ChatDetailItem message) {
        messageDataSource.database.getMessageDao().delete(message);
    }

    /** Blocks; run off the main thread. */
    public final CallInfo getContact(int contactId) {
        return chatDataSource.database.getContactDao().findById(contactId);
    }
}
