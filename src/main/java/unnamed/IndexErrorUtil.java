package unnamed;

import android.graphics.Bitmap;
import android.hardware.camera2.CaptureRequest;

/** API 26 constants, kept apart so older platforms never load them. */
public final class IndexErrorUtil {
    private IndexErrorUtil() {
    }

    public static Bitmap.Config bitmapConfig() {
        return Bitmap.Config.HARDWARE;
    }

    public static CaptureRequest.Key captureRequestKey() {
        return CaptureRequest.CONTROL_ENABLE_ZSL;
    }
}
