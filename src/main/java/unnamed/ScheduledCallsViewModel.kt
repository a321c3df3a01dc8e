package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.firestore.FirebaseFirestore
import sk.talberel.videocall.db.VideoCallDatabase
import sk.talberel.videocall.models.ScheduledCall

/**
 * The scheduled calls tab's state: the repository its list is read from, and whether an invite
 * upload was already started from this screen.
 */
class ScheduledCallsViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val repository = ScheduledCallRepository(VideoCallDatabase.getDatabase(application))

    @JvmField var uploaded = false

    @JvmField var requestInProgress = false

    /**
     * CoroutineTask kind 15 with its completion (CompletionDispatcher case 6): writes the invite
     * (call id, sender and receiver numbers, date in whole seconds, note) as a new document of
     * "scheduledCalls"; once written the call is stored with invite_sent set. The flag is set
     * before the write starts, so later runs on this view model skip the upload whatever the
     * outcome.
     */
    fun sendInvite(scheduledCJ: ScheduledCall) {
        if (!uploaded) {
            uploaded = true
            val body: MutableMap<String, Any?> = LinkedHashMap()
            val viewAd = scheduledCJ.scheduledCall
            body["id"] = viewAd.id.toString()
            val senderPhoneNumber = PreferencesHolder.getInstance().getString("my_phone_number")
            body["senderPhoneNumber"] = senderPhoneNumber
            val contact = scheduledCJ.contacts.first()
            body["receiverPhoneNumber"] = contact.phoneNumber
            body["date"] = (viewAd.time / 1000).toInt().toString()
            body["note"] = viewAd.note
            requestInProgress = true
            FirebaseFirestore.getInstance().collection("scheduledCalls").document().set(body).addOnCompleteListener(CompletionDispatcher(6, this, scheduledCJ) as OnCompleteListener<Void>)
        }
    }
}
