package unnamed;

/** Stand-in for CameraX's config option key (Config.Option, not served): its id and the object it stands for. */
public record SettingKey(String id, Object token) {
}
