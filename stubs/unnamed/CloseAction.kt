// Stand-in for a CameraX camera-pipe internal (not served here), as MultiStepSuspendLambda's camera
// cases (2-8, 18, 21, 26) call it; nothing in the app starts those cases.
package unnamed

import android.hardware.camera2.CameraManager

/** Closes a callback flow: 1 drops a constraint listener, 2-4 unregister an availability callback. */
class CloseAction(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val listener: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val tracker = (owner as ConstraintWatcher).tracker
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
            }
            3 -> (owner as CameraStateSource).cameraManager.unregisterAvailabilityCallback(listener as CameraManager.AvailabilityCallback)
            else -> (owner as CameraManager).unregisterAvailabilityCallback(listener as CameraManager.AvailabilityCallback)
        }
    }
}
