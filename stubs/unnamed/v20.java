// Stands for CameraX's internal camera info (CameraX is not served; minified name as VirtualCameraImpl calls it).
package unnamed;

public interface v20 {
}
