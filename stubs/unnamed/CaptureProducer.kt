// Stand-in for a CameraX camera-pipe internal (not served here), as MultiStepSuspendLambda's camera
// cases (2-8, 18, 21, 26) call it; nothing in the app starts those cases.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/** Produces capture results into a flow. */
fun interface CaptureProducer {
    fun produce(scope: ProducerScope<Any?>, continuation: Continuation<*>): Any?
}
