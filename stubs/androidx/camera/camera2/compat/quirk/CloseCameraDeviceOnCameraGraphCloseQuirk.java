// Stand-in for CameraX's quirk (not served): devices whose camera must be closed with the camera
// graph. None known here.
package androidx.camera.camera2.compat.quirk;

public final class CloseCameraDeviceOnCameraGraphCloseQuirk {
}
