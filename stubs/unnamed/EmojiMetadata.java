// Stand-in for EmojiCompat's metadata repo (a library internal SwitchRunnable names; not served).
package unnamed;

import android.graphics.Typeface;

public class EmojiMetadata {
    public final Typeface typeface;
    public final Object metadata;

    public EmojiMetadata(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
