// Stands for a library task queue: its mutex and the tasks waiting (CoroutineTask2).
package unnamed

import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

class TaskQueue {
    @JvmField
    val mutex = LockImpl()

    @JvmField
    val pending: Queue<QueuedTask> = ConcurrentLinkedQueue()
}
