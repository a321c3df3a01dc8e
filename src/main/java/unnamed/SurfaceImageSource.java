package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Hands out SurfaceImage frames fed through getSurface; listener callbacks run on the given
 * Executor.
 */
public interface SurfaceImageSource {

    public void close();

    public void release();

    public SurfaceImage acquireNextImage();

    public SurfaceImage acquireLatestImage();

    public void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor);

    public Surface getSurface();

    int getMaxImages();

    public int getWidth();

    public int getHeight();

    public int getFormat();

}
