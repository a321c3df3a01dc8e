// Stands for CameraX's capture configuration of a use case (a library internal StreamSharingConfig implements (CameraX is not served)).
package unnamed;

public interface CaptureConfig {
    OptionSet getConfig();
}
