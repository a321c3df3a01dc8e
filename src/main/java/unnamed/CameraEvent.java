package unnamed;

public class CameraEvent {
    /** The capture state of the use case the event is about (CameraX's camera-pipe events). */
    public CameraCaptureState captureState;
}
