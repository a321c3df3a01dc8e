package unnamed;

import android.graphics.Bitmap;
import android.hardware.camera2.CaptureRequest;

/** Throws the errors of an unhandled case; holds API 26 constants, kept apart so older platforms never load them. */
public final class IndexErrorUtil {
    /** Tink's key-manager registrations also build one of these as the function of the given kind (KmsAeadConfig, HmacKeyTemplates). */
    public final int kind;

    private IndexErrorUtil() {
        this.kind = -1;
    }

    public IndexErrorUtil(int kind) {
        this.kind = kind;
    }

    /** Throws IllegalArgumentException naming value after message. */
    public static void throwUnsupported(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** Ends an index message with the size and throws it as an IndexOutOfBoundsException. */
    public static void appendIndex(int size, StringBuilder message) {
        message.append(size);
        throw new IndexOutOfBoundsException(message.toString());
    }

    public static Bitmap.Config bitmapConfig() {
        return Bitmap.Config.HARDWARE;
    }

    public static CaptureRequest.Key captureRequestKey() {
        return CaptureRequest.CONTROL_ENABLE_ZSL;
    }

    /** Rethrows a checked error unchecked. */
    public static void rethrow(Throwable error) {
        throw new RuntimeException(error);
    }

    /** Throws IllegalArgumentException: message, then the value (AesCmacProtoSerialization's unknown variant). */
    public static void fail(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
