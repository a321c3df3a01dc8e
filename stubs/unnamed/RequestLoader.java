// Stands for AndroidX core's FontRequestWorker (package-private): loading fonts from a font provider, which is not
// done here.
package unnamed;

import android.content.Context;

import java.util.List;

public final class RequestLoader {
    private RequestLoader() {
    }

    public static LoadResult load(String path, Context context, List requests, int limit) {
        throw new UnsupportedOperationException("font provider loading");
    }
}
