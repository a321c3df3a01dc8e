// Stands for CameraX's configuration options (a library internal StreamSharingConfig hands out (CameraX is not served)).
package unnamed;

public interface OptionSet {
}
