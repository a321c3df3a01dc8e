// Stands for CameraX's session flag (a library internal ConstrainedSessionFactory checks (CameraX is not served)).
package unnamed;

public final class ConfigFlag {
}
