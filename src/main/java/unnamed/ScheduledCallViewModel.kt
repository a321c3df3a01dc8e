package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sk.talberel.videocall.db.VideoCallDatabase
import sk.talberel.videocall.models.ScheduledCall

/**
 * One scheduled call being edited: loaded by id with the contact picked last (none: the stored
 * contacts), saved or deleted off the main thread.
 */
class ScheduledCallViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val repository = ScheduledCallRepository(VideoCallDatabase.getDatabase(application))

    /** The picked contact; null keeps the call's own contacts. */
    private val contact = MutableLiveData<CallInfo?>()

    private var scheduledCall: LiveData<ScheduledCall>? = null

    /** The call with this id (0: a new one), reloaded when its tables change or a contact is picked. */
    fun getScheduledCall(id: Long): LiveData<ScheduledCall> {
        return scheduledCall ?: Transformations.switchMap(contact) { picked ->
            @Suppress("UNCHECKED_CAST")
            ScheduledCallLoader(repository, id).invoke(picked) as LiveData<ScheduledCall>
        }.also { scheduledCall = it }
    }

    /** Looks up the picked contact (0: none picked) and hands it to the loaded call. */
    fun updateContact(scheduleId: Long, contactId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val picked = if (contactId > 0) repository.database.getContactDao().findById(contactId) else null
            contact.postValue(picked)
        }
    }

    fun saveSchedule(scheduleModel: ScheduledCall, context: Context) {
        val appContext = context.applicationContext
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = ScheduledCallCoroutine(scheduleModel, repository, appContext, null) as suspend CoroutineScope.() -> Unit)
    }

    fun delete(entry: ScheduledCallEntry) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.delete(entry, getApplication())
        }
    }

    companion object {
        /** The reminder choices, in minutes before the call. */
        @JvmField val REMINDER_MINUTES = intArrayOf(0, 5, 10, 15, 30, 60)

        /**
         * The reminder of a call at time: minutesBefore ahead of it. One that falls in the past
         * is stored but rings no alarm (ScheduledCallRepository.scheduleReminder).
         */
        @JvmStatic
        fun reminderDate(time: Long, minutesBefore: Int): Long = time - minutesBefore * 60_000L
    }
}
