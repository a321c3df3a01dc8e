// Stands for library collector lambdas: a camera-pipe state listener (0) and WorkManager's constraints listener (6) (CoroutineTask2).
package unnamed

import kotlin.coroutines.Continuation
import androidx.work.impl.model.WorkSpec

class CollectorLambda(private val variant: Int, private val first: Any?, private val second: Any?) : ValueCollector {
    override fun emit(value: Any?, continuation: Continuation<*>): Any? {
        if (variant == 0) {
            (second as CameraStateListener).onState(first as String, value)
        } else {
            (first as ConstraintsListener).onConstraintsStateChanged(second as WorkSpec, value)
        }
        return Unit
    }
}
