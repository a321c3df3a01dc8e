/*
 * Notified with a ready bitmap and its source, or when the image is cleared.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(ImageSource source, Bitmap bitmap);

    void onImageCleared();
}
