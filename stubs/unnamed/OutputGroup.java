// Stands for a CameraX camera-pipe internal (CallbackDispatcher case 24): a group of camera outputs
// configured on a camera with its OutputSpec.
package unnamed;

public interface OutputGroup {
    Object configure(CameraControl control, Object primary, Object secondary);
}
