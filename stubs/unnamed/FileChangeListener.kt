// Stands for DataStore's file watch listener: a change of its file reaches the producer (CoroutineTask2).
package unnamed

import java.io.File

class FileChangeListener(private val file: File, private val producer: ProducerChannelScope, private val variant: Int) {
    fun onChange(name: String?) {
        if (name == file.name) {
            producer.channel.trySend(Unit)
        }
    }
}
