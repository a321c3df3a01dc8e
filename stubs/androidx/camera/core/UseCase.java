// Stands for CameraX's UseCase: something bound to a camera for a lifecycle (preview, analysis, video).
package androidx.camera.core;

public abstract class UseCase {
    Camera camera;

    public void setCamera(Camera camera) {
        this.camera = camera;
    }
}
