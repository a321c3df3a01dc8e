// Stands for CameraX's Recorder.State (camera-video, not served here), in its order: the app's code
// switches on the ordinals.
package unnamed;

public enum RecorderState {
    CONFIGURING,
    PENDING_RECORDING,
    PENDING_PAUSED,
    IDLING,
    RECORDING,
    PAUSED,
    STOPPING,
    RESETTING,
    ERROR
}
