/*
 * Turns an output map into a capture session. The map's values are cast to Surface and collected
 * in iteration order, then handed with the callback to the camera session's setRepeatingBurst.
 * When that call returns true, the result is a created session of default type, whose output map
 * is built from the same map and the stored camera properties. When it returns false, a warning is
 * logged, the callback is notified of failure and the shared failed outcome is returned.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class ConstrainedSessionFactory implements SessionFactory {
    public final CameraProperties characteristics;

    /**
     * The flag is only checked for null and is never stored.
     */
    public ConstrainedSessionFactory(CameraProperties cameraProperties, ConfigFlag configFlag) {
        if (configFlag == null) {
            throw new NullPointerException();
        }
        this.characteristics = cameraProperties;
    }

    @Override
    public final SessionOutcome createSession(CameraSession cameraSession, Map map, SessionCallback sessionCallback) {
        cameraSession.getClass();
        map.getClass();
        sessionCallback.getClass();
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry value : (Set<Map.Entry>) map.entrySet()) {
            arrayList.add((Surface) value.getValue());
        }
        if (cameraSession.setRepeatingBurst(arrayList, sessionCallback)) {
            return new CreatedSession(SessionTypes.DEFAULT, SessionUtils.buildOutputMap(map, this.characteristics));
        }
        String str = "CXCP";
        StringBuilder stringBuilder = new StringBuilder("Failed to create ConstrainedHighSpeedCaptureSession from ");
        stringBuilder.append(cameraSession);
        stringBuilder.append(" for ");
        stringBuilder.append(sessionCallback);
        stringBuilder.append("!");
        Log.w(str, stringBuilder.toString());
        sessionCallback.notifyFailure();
        return SharedInstances.failedSession;
    }
}
