// Stands for the camera library's camera state type (not served) that StateHolder keeps and
// CameraErrorState is one case of; nothing reads its members.
package unnamed;

public interface CameraState {
}
