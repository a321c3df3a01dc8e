// Stand-in for a CameraX camera-pipe internal (not served here), as MultiStepSuspendLambda's camera
// cases (2-8, 18, 21, 26) call it; nothing in the app starts those cases.
package unnamed

import kotlin.coroutines.CoroutineContext

/** The queue's channel seen from a consumer's coroutine. */
class QueueSession(@JvmField val channel: ItemChannel, @JvmField val context: CoroutineContext)
