package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import sk.talberel.videocall.db.VideoCallDatabase

/**
 * The scheduled calls tab's state: the repository its list is read from, and whether an invite
 * upload was already started from this screen.
 */
class ScheduledCallsViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val repository = ScheduledCallRepository(VideoCallDatabase.getDatabase(application))

    @JvmField var uploaded = false

    @JvmField var requestInProgress = false
}
