// Stand-in for a CameraX camera-pipe internal (not served here), as MultiStepSuspendLambda's camera
// cases (2-8, 18, 21, 26) call it; nothing in the app starts those cases.
package unnamed

import kotlin.coroutines.Continuation

fun interface FeatureQuerySession {
    fun querySupport(config: FeatureQuery.Config, continuation: Continuation<*>): Any?
}
