// Stands for a CameraX camera-pipe internal (CallbackDispatcher case 24): the camera an OutputGroup is configured on.
package unnamed;

public interface CameraControl {
}
