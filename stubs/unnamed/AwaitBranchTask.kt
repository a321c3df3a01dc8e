// Stands for camera-pipe's select branch for a finished item: the holder is free again (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation

class AwaitBranchTask(private val holder: ObjectBox, completion: Continuation<*>?, private val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        holder.value = null
        return Unit
    }
}
