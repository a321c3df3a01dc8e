package unnamed;

import android.content.res.Configuration;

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

    /** Rejects an argument (LongRange's invalid range). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
