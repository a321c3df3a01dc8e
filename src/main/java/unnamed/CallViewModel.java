/*
 * Opens the app's shared database for the given application and wraps it in the call repository
 * that the contact detail reads.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** The call history of the contact detail. */
public final class CallViewModel extends AndroidViewModel {
    public final CallRepository callRepository;

    public CallViewModel(Application application) {
        super(application);
        callRepository = new CallRepository(sk.talberel.videocall.db.VideoCallDatabase.getDatabase(application));
    }
}
