// Stand-in for CameraX recorder's recording request (a library internal SwitchRunnable names; not served).
package unnamed;

public class RecordingRequest {
}
