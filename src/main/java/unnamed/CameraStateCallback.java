/*
 * Receives camera device state events and handles them in one of two ways, chosen by the
 * constructor through mode. Mode 0 forwards every event to each callback in the StateCallbackGroup
 * held as owner. Mode 1 drives a PhotoCamera. On open it stores the device, builds a one-image
 * reader at the capture size and starts capture. On disconnect or error it closes and clears the
 * device. Each method casts owner according to mode, so owner must hold the type that mode
 * expects.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.media.ImageReader;

import java.util.List;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final int mode;
    public Object owner;

    public CameraStateCallback(PhotoCamera camera) {
        this.mode = 1;
        this.owner = camera;
    }

    /**
     * Leaves owner null; in mode 0 it must be set to a StateCallbackGroup before any event
     * arrives, or the cast and the loop over its callbacks throw.
     */
    public CameraStateCallback() {
        this.mode = 0;
    }

    @Override
    public void onClosed(CameraDevice cameraDevice) {
        switch (this.mode) {
            case 0:
                cameraDevice.getClass();
                // Forwards in list order, so an earlier callback sees each event before later
                // ones.
                for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) ((StateCallbackGroup) this.owner).callbacks) {
                    callback.onClosed(cameraDevice);
                }
                return;
            default:
                // A PhotoCamera does nothing extra on close; the base class handles it.
                super.onClosed(cameraDevice);
                return;
        }
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        switch (this.mode) {
            case 0:
                cameraDevice.getClass();
                for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) ((StateCallbackGroup) this.owner).callbacks) {
                    callback.onDisconnected(cameraDevice);
                }
                return;
            default:
                // The device is closed and then the field is nulled, so the PhotoCamera keeps no
                // reference to a device it can no longer use.
                cameraDevice.close();
                ((PhotoCamera) this.owner).device = null;
                return;
        }
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        switch (this.mode) {
            case 0:
                cameraDevice.getClass();
                for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) ((StateCallbackGroup) this.owner).callbacks) {
                    callback.onError(cameraDevice, i);
                }
                return;
            default:
                cameraDevice.close();
                ((PhotoCamera) this.owner).device = null;
                return;
        }
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        switch (this.mode) {
            case 0:
                cameraDevice.getClass();
                for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) ((StateCallbackGroup) this.owner).callbacks) {
                    callback.onOpened(cameraDevice);
                }
                return;
            default:
                PhotoCamera camera = (PhotoCamera) this.owner;
                camera.device = cameraDevice;
                // maxImages of 1 lets the reader hold a single image at a time; the listener runs
                // on the camera's handler.
                camera.imageReader = ImageReader.newInstance(camera.captureSize.getWidth(), camera.captureSize.getHeight(), 256, 1);
                camera.imageReader.setOnImageAvailableListener(camera.imageListener, camera.handler);
                // Runs last, after both the device and the reader have been stored on the camera.
                camera.startCapture();
                return;
        }
    }
}
