package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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

    /** Deletes the chat on the IO dispatcher; its messages go with it. */
    public final void deleteChat(ChatEntity chat) {
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (scope, c) -> {
            chatDataSource.database.getChatDao().deleteById(chat.id);
            return Unit.INSTANCE;
        };
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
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
