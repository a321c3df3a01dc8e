// Stands for CameraX's camera state error (a library internal CameraState2 holds (CameraX is not served)).
package unnamed;

public final class StateError {
    public final int code;

    public StateError(int code) {
        this.code = code;
    }
}
