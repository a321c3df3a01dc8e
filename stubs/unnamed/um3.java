// Stands for CameraX's use-case config factory (CameraX is not served; minified name as VirtualCameraImpl calls it).
package unnamed;

public interface um3 {
}
