// Stands for CameraX's camera info a virtual camera forwards to the wrapped camera's (CameraX is not served; minified name as VirtualCameraImpl calls it).
package unnamed;

public final class z5 implements v20 {
    public final v20 delegate;

    public z5(v20 delegate) {
        this.delegate = delegate;
    }
}
