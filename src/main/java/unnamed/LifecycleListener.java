/*
 * Callback interface that receives a CameraEvent at four lifecycle transitions.
 */
package unnamed;

public interface LifecycleListener {
    public void onResumed(CameraEvent cameraEvent);

    public void onPaused(CameraEvent cameraEvent);

    public void onCreated(CameraEvent cameraEvent);

    public void onDestroyed(CameraEvent cameraEvent);
}
