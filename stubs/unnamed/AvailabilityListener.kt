// Stand-in for a CameraX camera-pipe internal (not served here), as MultiStepSuspendLambda's camera
// cases (2-8, 18, 21, 26) call it; nothing in the app starts those cases.
package unnamed

import android.hardware.camera2.CameraManager
import kotlinx.coroutines.channels.ProducerScope

/** Offers each camera id that becomes available or unavailable. */
class AvailabilityListener(@JvmField val scope: ProducerScope<Any?>) : CameraManager.AvailabilityCallback() {
    override fun onCameraAvailable(cameraId: String) {
        scope.trySend(cameraId)
    }

    override fun onCameraUnavailable(cameraId: String) {
        scope.trySend(cameraId)
    }
}
