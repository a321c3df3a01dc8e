// Stands for CameraX's camera control a virtual camera forwards to the wrapped camera's (CameraX is not served; minified name as VirtualCameraImpl calls it).
package unnamed;

public final class zt4 implements e40 {
    public final e40 delegate;

    public zt4(e40 delegate) {
        this.delegate = delegate;
    }
}
