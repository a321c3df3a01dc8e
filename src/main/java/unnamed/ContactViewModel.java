/*
 * Builds one ContactRepository over the app's database for the contact screens. It passes searches
 * through and runs the blocking clearing of recent calls on a coroutine. The coroutine uses the IO
 * dispatcher in the view model's scope, so the work is tied to the model's lifetime. query holds
 * the search text.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import sk.talberel.videocall.db.VideoCallDatabase;

/** State of the contact list and contact detail: the contacts' repository and the search text. */
public final class ContactViewModel extends AndroidViewModel {
    public final ContactRepository repository;
    public final ContactRepository contactRepository;
    /**
     * Starts empty, and an empty text turns into the pattern "%%" in search, which matches every
     * contact.
     */
    public final MutableLiveData<String> query = new MutableLiveData<>("");

    public ContactViewModel(Application application) {
        super(application);
        repository = new ContactRepository(VideoCallDatabase.getDatabase(application));
        // Both fields refer to the same repository object.
        contactRepository = repository;
    }

    /** The contacts registered with the app, by name: the ones a call can go to. */
    public static List<CallInfo> loadContacts(SQLiteConnection connection) {
        // COLLATE NOCASE sorts names without regard to case, so "alice" comes before "Bob" rather
        // than after it.
        return ContactRepository.queryContacts(connection, "SELECT * FROM contact WHERE is_registered = 1 ORDER BY name COLLATE NOCASE");
    }

    public final LiveData search(String text) {
        return repository.search(text);
    }

    public final void clearRecentCalls() {
        // The repository call blocks on the database, so it goes through launch to run on the IO
        // dispatcher.
        launch(repository::clearRecentCalls);
    }

    private void launch(Runnable work) {
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (scope, c) -> {
            work.run();
            return Unit.INSTANCE;
        };
        // The coroutine lives in viewModelScope and is cancelled with it when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }
}
