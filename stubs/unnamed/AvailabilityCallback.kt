// Stand-in for a CameraX camera-pipe internal (not served here), as MultiStepSuspendLambda's camera
// cases (2-8, 18, 21, 26) call it; nothing in the app starts those cases.
package unnamed

import android.hardware.camera2.CameraManager
import kotlinx.coroutines.channels.ProducerScope

/** On a change of availability: case 5 offers the camera id, case 6 the new id list. */
class AvailabilityCallback private constructor(
    @JvmField val scope: ProducerScope<Any?>,
    @JvmField val stateSource: CameraStateSource?,
    @JvmField val listSource: CameraListSource?
) : CameraManager.AvailabilityCallback() {
    constructor(scope: ProducerScope<Any?>, source: CameraStateSource) : this(scope, source, null)

    constructor(source: CameraListSource, scope: ProducerScope<Any?>) : this(scope, null, source)

    private fun changed(cameraId: String) {
        if (listSource == null) {
            scope.trySend(cameraId)
            return
        }
        val ids = listSource.queryCameraIds()
        if (ids != null) {
            CameraListSource.emitIds(scope, ids)
        }
    }

    override fun onCameraAvailable(cameraId: String) = changed(cameraId)

    override fun onCameraUnavailable(cameraId: String) = changed(cameraId)
}
