// Stands for CameraX's Camera: the bound device, here a camera with no sensor behind it.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();
}
