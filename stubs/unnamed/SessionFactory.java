// Stands for CameraX's capture-session factory (a library internal ConstrainedSessionFactory implements (CameraX is not served)).
package unnamed;

import java.util.Map;

public interface SessionFactory {
    SessionOutcome createSession(CameraSession cameraSession, Map map, SessionCallback sessionCallback);
}
