package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.sqlite.SQLiteConnection
import sk.talberel.videocall.db.VideoCallDatabase

/**
 * The contacts screens' state (written for the contacts area, issue 5: only what the scheduled
 * call contact picker calls).
 */
class ContactViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val repository = ContactRepository(VideoCallDatabase.getDatabase(application))

    companion object {
        /** The contacts registered with the app, by name: the ones a call can go to. */
        @JvmStatic
        fun loadContacts(connection: SQLiteConnection): List<CallInfo> {
            val statement = connection.prepare("SELECT * FROM contact WHERE is_registered = 1 ORDER BY name COLLATE NOCASE")
            try {
                val contacts = ArrayList<CallInfo>()
                while (statement.step()) {
                    contacts.add(ContactDaoImpl.readContact(statement))
                }
                return contacts
            } finally {
                statement.close()
            }
        }
    }
}
