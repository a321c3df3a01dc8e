// Stands for the DeepAR SDK's renderer (ai.deepar.ar.DeepAR): no rendering here; it accepts the calls,
// keeps the effect set per slot and reports initialized / effect switched to its AREventListener on the
// main thread, as the SDK does.
package ai.deepar.ar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

public class DeepAR {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> effects = new LinkedHashMap<>();
    private AREventListener listener;
    private String licenseKey;
    private boolean initialized;
    private Surface surface;

    public DeepAR(Context context) {
    }

    public void setLicenseKey(String key) {
        licenseKey = key;
    }

    public void initialize(Context context, AREventListener eventListener) {
        listener = eventListener;
        initialized = true;
        mainHandler.post(() -> {
            AREventListener l = listener;
            if (l != null && initialized) {
                l.initialized();
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setAREventListener(AREventListener eventListener) {
        listener = eventListener;
    }

    public void setRenderSurface(Surface surface, int width, int height) {
        this.surface = surface;
    }

    /** A null or empty path clears the slot. */
    public void switchEffect(String slot, String path) {
        if (path == null || path.isEmpty()) {
            effects.remove(slot);
        } else {
            effects.put(slot, path);
        }
        mainHandler.post(() -> {
            AREventListener l = listener;
            if (l != null && initialized) {
                l.effectSwitched(slot);
            }
        });
    }

    /** The effect file now set in a slot, or null. */
    public String getEffect(String slot) {
        return effects.get(slot);
    }

    public void receiveFrame(ByteBuffer data, int width, int height, int orientation, boolean mirror, DeepARImageFormat imageFormat, int pixelStride) {
    }

    /** The SDK's posted hand-off of a raw camera frame and its number to the renderer; nothing is rendered here. */
    public static void e(DeepAR deepAR, byte[] frame, int n) {
    }

    public void release() {
        initialized = false;
        effects.clear();
        surface = null;
        AREventListener l = listener;
        if (l != null) {
            mainHandler.post(l::shutdownFinished);
        }
    }
}
