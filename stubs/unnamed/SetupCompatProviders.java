package unnamed;

/** Stand-in for CameraX camera-pipe's device setup sources (not served): a primary and a fallback, either may be absent. */
public class SetupCompatProviders {
    public final SetupCompatSource primary;
    public final SetupCompatSource fallback;

    public SetupCompatProviders(SetupCompatSource primary, SetupCompatSource fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }
}
