// Stand-in for a CameraX camera-pipe internal (not served here), as MultiStepSuspendLambda's camera
// cases (2-8, 18, 21, 26) call it; nothing in the app starts those cases.
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** The camera threads: a handler on the camera looper and an executor posting to it. */
class CameraThreads(looper: Looper) {
    private val cameraHandler = Handler(looper)

    @JvmField
    val executor = Executor { cameraHandler.post(it) }

    @JvmField
    val lazyExecutor: Lazy<Any?> = lazy { executor }

    fun handler(): Handler = cameraHandler
}
