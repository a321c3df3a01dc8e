/*
 * Contract for an image source tied to a Surface. It acquires the next or the latest image as an
 * ImageProxy, runs an availability listener on a given Executor, and reports size, format and
 * maximum image count.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

public interface SurfaceImageSource {

    public void close();

    public void release();

    public ImageProxy acquireNextImage();

    public ImageProxy acquireLatestImage();

    public void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor);

    public Surface getSurface();

    int getMaxImages();

    public int getWidth();

    public int getHeight();

    public int getFormat();

}
