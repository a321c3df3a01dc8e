// Stands for CameraX's internal camera control (CameraX is not served; minified name as VirtualCameraImpl calls it).
package unnamed;

public interface e40 {
}
