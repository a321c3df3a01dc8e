// Stands for CameraX's threading configuration of a use case (a library internal StreamSharingConfig implements (CameraX is not served)).
package unnamed;

public interface ThreadingConfig {
    OptionSet getConfig();
}
