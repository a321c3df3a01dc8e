// Stands for camera-pipe's Camera2 manager wrapper: opens a camera for a callback (CoroutineTask2).
package unnamed

import android.annotation.SuppressLint
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager

open class CameraManagerCompat(private val manager: CameraManager) {
    @SuppressLint("MissingPermission")
    open fun openCamera(cameraId: String, callback: PipeStateCallback) {
        manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
            // In this stub the opened device is neither passed to the callback nor closed, unlike
            // camera-pipe, which reports it.
            override fun onOpened(camera: CameraDevice) {
            }

            override fun onDisconnected(camera: CameraDevice) {
                camera.close()
            }

            override fun onError(camera: CameraDevice, error: Int) {
                camera.close()
                callback.onFailure(camera, CameraError(ErrorSource.CAMERA2_EXCEPTION, CameraErrorCode(error), null, 2))
            }
        }, null)
    }
}
