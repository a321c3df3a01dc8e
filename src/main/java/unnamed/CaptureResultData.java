/*
 * Immutable record of one camera capture result that answers metadata lookups and hands out the
 * capture request or the session on demand. Lookups search four sources in a fixed order:
 * extension results, then the frame's own metadata values, then partial results, and last the full
 * result map. The session stays wrapped in a CameraSessionHandle and is unwrapped only when a
 * caller asks for it by class.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.ArrayMap;

import java.util.Map;

public final class CaptureResultData implements FrameResult {
    public final CameraSessionHandle cameraSession;
    public final CaptureRequest captureRequest;
    public final Map resultMap;
    public final Map partialResultMap;
    public final Map extensionResultMap;
    public final ArrayMap metadataMap;
    public final boolean isReprocessing;
    public final FrameMetadata frameInfo;
    public final long timestampNanos;

    public CaptureResultData(CameraSessionHandle cameraSession, CaptureRequest captureRequest, Map resultMap, Map partialResultMap, Map extensionResultMap, ArrayMap metadataMap, boolean isReprocessing, FrameMetadata frameInfo, long timestampNanos) {
        super();
        this.cameraSession = cameraSession;
        this.captureRequest = captureRequest;
        this.resultMap = resultMap;
        this.partialResultMap = partialResultMap;
        this.extensionResultMap = extensionResultMap;
        this.metadataMap = metadataMap;
        this.isReprocessing = isReprocessing;
        this.frameInfo = frameInfo;
        this.timestampNanos = timestampNanos;
    }

    @Override
    public final Map getMetadataMap() {
        return this.metadataMap;
    }

    @Override
    public final boolean isReprocessing() {
        return this.isReprocessing;
    }

    @Override
    public final long getTimestampNanos() {
        return this.timestampNanos;
    }

    @Override
    public final FrameMetadata getFrameInfo() {
        return this.frameInfo;
    }

    /**
     * Chooses the answer by comparing the key with class references. CaptureRequest yields the
     * stored request, and the two session classes unwrap the handle to that type. Any other key,
     * or an unwrap that yields null, returns null. Asking for CameraExtensionSession below API 31
     * calls CoroutineErrors.fail instead of unwrapping.
     */
    @Override
    public final Object getSessionOrRequest(CacheOwner key) {
        if (key.equals(ClassRefs.of(CaptureRequest.class))) {
            return this.captureRequest;
        } else if (key.equals(ClassRefs.of(CameraCaptureSession.class))) {
            Object session = this.cameraSession.unwrapAs(ClassRefs.of(CameraCaptureSession.class));
            if (session != null) {
                return session;
            }
        } else if (key.equals(ClassRefs.of(CameraExtensionSession.class))) {
            if (Build.VERSION.SDK_INT >= 31) {
                Object extensionSession = this.cameraSession.unwrapAs(ClassRefs.of(CameraExtensionSession.class));
                if (extensionSession != null) {
                    return extensionSession;
                }
            } else {
                CoroutineErrors.fail("Check failed.");
            }
        }

        return null;
    }

    /**
     * Falls back to defaultValue whenever getValue yields null, so a key that is present but
     * mapped to null also gets the default.
     */
    @Override
    public final Object getOrDefault(MetadataKey key, FallbackValue defaultValue) {
        Object p = getValue(key);
        if (p == null)
            return defaultValue;
        return p;

    }

    @Override
    public final Object getValue(MetadataKey key) {
        // Each source is checked with containsKey before get, so a key found in an earlier map
        // wins even if its value there is null. For example, a key in both extensionResultMap and
        // partialResultMap returns the extension value.
        Map metadata = this.frameInfo.values;
        if (this.extensionResultMap.containsKey(key)) {
            return this.extensionResultMap.get(key);
        } else if (metadata.containsKey(key)) {
            return metadata.get(key);
        } else {
            return this.partialResultMap.containsKey(key) ? this.partialResultMap.get(key) : this.resultMap.get(key);
        }
    }
}
