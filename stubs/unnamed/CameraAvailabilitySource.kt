// Stand-in for a CameraX camera-pipe internal (not served here), as MultiStepSuspendLambda's camera
// cases (2-8, 18, 21, 26) call it; nothing in the app starts those cases.
package unnamed

import android.hardware.camera2.CameraManager

/** Camera availability as a flow: cameraManager is an InstanceProvider of the CameraManager. */
class CameraAvailabilitySource(@JvmField val cameraManager: Any?, @JvmField val threads: Any?)
