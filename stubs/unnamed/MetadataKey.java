// Stands for CameraX's camera-pipe metadata key (a library internal CaptureResultData names (CameraX is not served)).
package unnamed;

public final class MetadataKey {
}
