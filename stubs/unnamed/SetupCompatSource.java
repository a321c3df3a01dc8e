package unnamed;

/** Stand-in for a CameraX camera-pipe device setup source (not served). */
public class SetupCompatSource {
    public final Object source;

    public SetupCompatSource(Object source) {
        this.source = source;
    }
}
