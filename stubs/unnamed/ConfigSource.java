package unnamed;

/** Stand-in for the CameraX camera-pipe source of use-case configs (not served). */
public class ConfigSource {
}
