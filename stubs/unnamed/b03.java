// Stands for CameraX's observable camera state (CameraX is not served; minified name as VirtualCameraImpl calls it).
package unnamed;

public interface b03 {
}
