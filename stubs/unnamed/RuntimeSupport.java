// Stands for a Glide internal (package-private or not served as such): whether hardware bitmaps are supported and held back until the first frame, Glide's own HardwareConfigState (RequestManagerRetriever).
package unnamed;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

public final class RuntimeSupport {
    public static final boolean isSupported = HardwareConfigState.HARDWARE_BITMAPS_SUPPORTED;
    public static final boolean isEnabled = HardwareConfigState.BLOCK_HARDWARE_BITMAPS_WHEN_GL_CONTEXT_MIGHT_NOT_BE_INITIALIZED;

    private RuntimeSupport() {
    }
}
