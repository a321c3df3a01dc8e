// Stands for CameraX's still-image camera (a library internal CameraStateCallback drives (CameraX is not served)):
// the open device, the image reader it captures into and the capture it starts.
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Size;

public abstract class PhotoCamera {
    public CameraDevice device;
    public ImageReader imageReader;
    public Size captureSize;
    public ImageReader.OnImageAvailableListener imageListener;
    public Handler handler;

    public abstract void startCapture();
}
