// Stand-in for EmojiCompat's font request loader (a library internal SwitchRunnable names; not served).
package unnamed;

import android.content.Context;

public class FontRequestLoader {
    public final Object lock = new Object();
    public PermissionRequester callback;
    public Context context;

    public FontInfo fetchFont() {
        return new FontInfo();
    }

    public void cleanUp() {
        callback = null;
    }
}
