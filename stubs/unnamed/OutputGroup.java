// Stands for a CameraX camera-pipe internal (CallbackDispatcher case 24, MultiStepSuspendLambda's camera
// cases): a group of camera outputs (its streams) configured on a camera with its OutputSpec.
package unnamed;

public interface OutputGroup {
    Object configure(CameraControl control, Object primary, Object secondary);

    Object getStreams();
}
