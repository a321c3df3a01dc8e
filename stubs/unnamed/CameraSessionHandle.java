// Stands for CameraX's camera-pipe capture session (a library internal CaptureResultData unwraps (CameraX is not served)).
package unnamed;

public interface CameraSessionHandle {
    /** The session as the camera2 type asked for, or null. */
    Object unwrapAs(ClassRef type);
}
