// Stand-in for androidx's TypefaceCompat (a library internal SwitchRunnable names; not served).
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class TypefaceFactory {
    private TypefaceFactory() {
    }

    public static Typeface create(Context context, FontInfo[] fonts, int style) {
        return Typeface.defaultFromStyle(style);
    }
}
