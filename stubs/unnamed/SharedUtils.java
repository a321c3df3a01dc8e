// Stand-in for androidx's TypefaceCompatUtil (mmap of a font file) and the ads SDK's provider factory (a library internal SwitchRunnable names; not served).
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public final class SharedUtils {
    public static final ProviderFactory providerFactory = new ProviderFactory();

    private SharedUtils() {
    }

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        return null;
    }
}
