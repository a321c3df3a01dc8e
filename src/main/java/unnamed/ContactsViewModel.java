package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sk.talberel.videocall.db.VideoCallDatabase;

/** Contacts of the local database for a screen; rows are read off the main thread. */
public final class ContactsViewModel extends AndroidViewModel {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    public ContactsViewModel(Application application) {
        super(application);
    }

    /** The contact row with this id; the value is null when there is none. */
    public final LiveData<CallInfo> getContact(int id) {
        MutableLiveData<CallInfo> contact = new MutableLiveData<>();
        IO.execute(() -> contact.postValue(VideoCallDatabase.getDatabase(getApplication()).getContactDao().findById(id)));
        return contact;
    }
}
