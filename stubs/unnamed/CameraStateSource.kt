// Stand-in for a CameraX camera-pipe internal (not served here), as MultiStepSuspendLambda's camera
// cases (2-8, 18, 21, 26) call it; nothing in the app starts those cases.
package unnamed

import android.hardware.camera2.CameraManager

/** The state of the cameras as a flow. */
class CameraStateSource(@JvmField val cameraManager: CameraManager, @JvmField val threads: CameraThreads) {
    /** The camera states (CoroutineTask2 case 1). */
    @JvmField
    val states: Any = StateChannelFlow()
}
