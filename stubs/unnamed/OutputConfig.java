// Stands for CameraX's output configuration of a use case (a library internal StreamSharingConfig implements (CameraX is not served)).
package unnamed;

public interface OutputConfig {
    OptionSet getConfig();
}
