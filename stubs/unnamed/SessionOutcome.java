// Stands for CameraX's outcome of a session request (a library internal ConstrainedSessionFactory returns (CameraX is not served));
// the plain one is the failed outcome.
package unnamed;

public class SessionOutcome {
}
