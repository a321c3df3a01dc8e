package unnamed;

/** Stand-in for a CameraX camera-pipe transient 3A option (not served). */
public class SkipOneTransientMacroManager {
}
