package unnamed;

/** Stand-in for a CameraX camera-pipe config change event (not served) carrying a transient 3A option. */
public class ConfigEvent {
    public final SkipOneTransientMacroManager config;

    public ConfigEvent(SkipOneTransientMacroManager config) {
        this.config = config;
    }
}
