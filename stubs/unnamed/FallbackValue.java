// Stands for CameraX's camera-pipe metadata default (a library internal CaptureResultData names (CameraX is not served)).
package unnamed;

public final class FallbackValue {
}
