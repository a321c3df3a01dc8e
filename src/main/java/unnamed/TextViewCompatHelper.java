/*
 * Static wrappers that forward autosize and font-variation settings to a TextView. An LRU cache of
 * 30 entries and a Paint slot are kept as shared static fields.
 */
package unnamed;

import android.graphics.Paint;
import android.util.LruCache;
import android.widget.TextView;

import java.util.Objects;

public abstract class TextViewCompatHelper {

    public static final LruCache sAutoSizeCache = new LruCache(30);
    public static Paint sPaint = null;

    public static int getAutoSizeStepGranularity(final TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    public static String getFontVariations(final TextView textView) {
        return textView.getFontVariationSettings();
    }

    public static void setAutoSizeUniformConfig(final TextView textView, final int minSize, final int maxSize, final int granularity) {
        // The trailing 0 is the unit argument, TypedValue.COMPLEX_UNIT_PX, so the sizes are in
        // pixels.
        textView.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, granularity, 0);
    }

    public static void setAutoSizePresets(final TextView textView, final int[] presetSizes) {
        // The preset sizes are also read as pixels, because the unit argument is 0.
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, 0);
    }

    public static void setFontVariations(final TextView textView, final String fontVariationSettings) {
        // Clear first so that equal settings are applied again
        if (Objects.equals(textView.getFontVariationSettings(), fontVariationSettings)) {
            textView.setFontVariationSettings("");
        }
        textView.setFontVariationSettings(fontVariationSettings);
    }
}
