// Stands for DataStore's shared FileObserver: one per directory, passing changes to its listeners (CoroutineTask2).
package unnamed

import android.os.FileObserver
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class DirectoryObserver(path: String) : FileObserver(File(path), CLOSE_WRITE or MOVED_TO) {
    @JvmField
    val listeners: MutableList<FileChangeListener> = CopyOnWriteArrayList()

    override fun onEvent(event: Int, name: String?) {
        for (listener in listeners) {
            listener.onChange(name)
        }
    }

    companion object {
        @JvmField
        val LOCK = Any()

        @JvmField
        val OBSERVERS = HashMap<String, Any?>()
    }
}
