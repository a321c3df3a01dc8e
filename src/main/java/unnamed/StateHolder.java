/*
 * Immutable wrapper holding one CameraState, set once at construction.
 */
package unnamed;

public final class StateHolder {
    public final CameraState state;

    public StateHolder(CameraState state) {
        this.state = state;
    }
}
