package unnamed;

import android.net.Uri;

/**
 * Stand-in for the Open Measurement SDK's native bridge, which takes the "omid-native" URLs an ad's
 * web view sends. The SDK is not here: the message is taken and dropped.
 */
public final class OmidUrlHandler {
    private OmidUrlHandler() {
    }

    public static void handle(Uri uri) {
    }
}
