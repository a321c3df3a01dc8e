// Stands for CameraX's stabilization feature (a library internal DelegatingHandler names (CameraX is not served)):
// its mode.
package unnamed;

public abstract class ModeFeature extends GroupableFeature {
    public enum Mode { UNSPECIFIED, OFF, ON, PREVIEW }

    public final Mode mode;

    public ModeFeature(Mode mode) {
        this.mode = mode;
    }
}
