package unnamed;

/** Stand-in for CameraX camera-pipe's "camera not active" failure (not served). */
public class CameraUnavailableException extends Exception {
    public final int reason;

    public CameraUnavailableException(String message, int reason) {
        super(message);
        this.reason = reason;
    }
}
