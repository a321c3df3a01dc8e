package unnamed;

import android.content.res.Configuration;
import android.util.Log;

/** A configuration's color mode (API 26), kept apart so older platforms never load it. */
public final class Log2 {
    private Log2() {
    }

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    /** Reports an argument a Tink serialization could not take (VersatileHandler; its caller then yields null). */
    public static void invalidArgument(String message) {
        Log.w("Tink", message);
    }

    /** Whether the platform error is a QUIC error (API 34's QuicException), which carries details PlatformNetworkException drops. */
    public static boolean isQuicException(android.net.http.NetworkException exception) {
        return exception instanceof android.net.http.QuicException;
    }

    /** Rejects an argument a library helper cannot take (CompatUtils' HPKE and capacity helpers). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
