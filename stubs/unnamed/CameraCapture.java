// Stand-in for a camera2 still-capture helper (SwitchRunnable case 14; not in this tree): the open
// device, session and reader a still capture uses.
package unnamed;

import android.app.Activity;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.media.ImageReader;
import android.util.SparseIntArray;

public class CameraCapture {
    /** JPEG orientation for each display rotation. */
    public static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        ORIENTATIONS.append(0, 90);
        ORIENTATIONS.append(1, 0);
        ORIENTATIONS.append(2, 270);
        ORIENTATIONS.append(3, 180);
    }

    public CameraDevice cameraDevice;
    public ImageReader imageReader;
    public Activity activity;
    public int sensorOrientation;
    public CameraCaptureSession captureSession;
}
