// Stands for CameraX's capture-session state callback (a library internal CameraSession and
// ConstrainedSessionFactory name (CameraX is not served)): told when a session could not be made.
package unnamed;

public interface SessionCallback {
    void notifyFailure();
}
