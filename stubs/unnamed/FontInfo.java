// Stand-in for the font provider's font info; no provider answers here, so a fetched font is not found (code 1) (a library internal SwitchRunnable names; not served).
package unnamed;

import android.net.Uri;

public class FontInfo {
    public int resultCode = 1;
    public Uri source;
}
