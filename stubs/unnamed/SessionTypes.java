// Stands for CameraX's session types (a library internal ConstrainedSessionFactory names (CameraX is not served)).
package unnamed;

public final class SessionTypes {
    public static final int DEFAULT = 0;

    private SessionTypes() {
    }
}
