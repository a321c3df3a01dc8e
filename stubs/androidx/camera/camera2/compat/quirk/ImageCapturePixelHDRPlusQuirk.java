package androidx.camera.camera2.compat.quirk;

import android.os.Build;

import java.util.Arrays;

/** Stand-in for CameraX's Pixel HDR+ quirk (not served): Pixel 2 and 3 phones on API 26 and up. */
public final class ImageCapturePixelHDRPlusQuirk {
    static boolean load() {
        return "Google".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= 26
                && Arrays.asList("pixel 2", "pixel 2 xl", "pixel 3", "pixel 3 xl").contains(Build.MODEL.toLowerCase());
    }
}
