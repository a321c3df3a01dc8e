// Stands for CameraX's video StreamInfo (camera-video, not served here): the stream a VideoCapture's
// surface belongs to (ActionRunnable2 case 8).
package unnamed;

public final class StreamHandle {
}
