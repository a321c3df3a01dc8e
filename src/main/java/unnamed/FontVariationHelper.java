/*
 * Applies a font-variation settings string to a TextView's typeface and passes the resulting
 * typeface to a callback. On API 31 and newer the configuration's font weight adjustment is added
 * to the wght axis. Resulting typefaces are memoized in a shared LRU cache keyed by base typeface,
 * raw settings string and adjustment. They are built through a single static Paint that is reused
 * across calls. appliedTypeface records the last result so a later call can notice that the
 * paint's typeface was replaced elsewhere.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import java.util.Objects;

public final class FontVariationHelper {

    /**
     * Base typeface the settings are applied to, unless the paint's typeface has changed since the
     * last applied result.
     */
    public Typeface defaultTypeface;

    /**
     * Last settings string that succeeded, stored as given, before any weight adjustment.
     */
    public String appliedSettings;

    /**
     * Typeface produced by the last successful call; compared with the paint's current typeface on
     * the next call.
     */
    public Typeface appliedTypeface;

    public final TextView textView;

    public final TypefaceConsumer callback;

    public FontVariationHelper(TextView textView, TypefaceConsumer callback) {
        this.textView = textView;
        this.callback = callback;
    }

    /**
     * Returns true and notifies the callback when the settings produce a typeface; returns false
     * and changes no state when the Paint rejects them.
     */
    public final boolean applyVariationSettings(String str) {
        int fontVariationWeight;
        Typeface typeface = this.defaultTypeface;
        TextView textView = this.textView;
        Paint paint = textView.getPaint();
        // If something else set the paint's typeface since the last success, that typeface becomes
        // the base instead of defaultTypeface.
        if (this.appliedTypeface != paint.getTypeface()) {
            Log.w("FontVarSettings", "getPaint().getTypeface() changed unexpectedly. App code should not modify the result of getPaint().");
            typeface = paint.getTypeface();
        }
        // Before API 31 there is no adjustment. Integer.MAX_VALUE from the configuration also
        // means none and is mapped to 0.
        if (Build.VERSION.SDK_INT < 31) {
            fontVariationWeight = 0;
        } else {
            fontVariationWeight = ConfigurationHelper.getFontWeightAdjustment(textView.getContext().getResources().getConfiguration());
            if (fontVariationWeight == Integer.MAX_VALUE) {
                fontVariationWeight = 0;
            }
        }
        if (fontVariationWeight == Integer.MAX_VALUE) {
            fontVariationWeight = 0;
        }
        // The key uses the unadjusted settings string, so the adjustment must be part of it to
        // keep results for different adjustments apart.
        TypefaceCacheKey key = new TypefaceCacheKey(typeface, str, fontVariationWeight);
        SimpleLruCache typefaceCache = TypefaceVariationCache.sAutoSizeCache;
        Typeface typeface2 = (Typeface) typefaceCache.get(key);
        if (typeface2 == null) {
            // The static Paint is created lazily on first cache miss and reused for all later
            // builds.
            Paint paint2 = TypefaceVariationCache.sPaint;
            String str2 = str;
            if (paint2 == null) {
                paint2 = new Paint();
                TypefaceVariationCache.sPaint = paint2;
            }
            // Settings are rewritten only when there is a nonzero adjustment; otherwise the string
            // is applied as given.
            if (fontVariationWeight != 0) {
                FontVariationAxis[] axisArray;
                // An empty or null string becomes an empty axis list, so only the added wght axis
                // below applies.
                if (TextUtils.isEmpty(str2)) {
                    axisArray = new FontVariationAxis[0];
                } else {
                    try {
                        axisArray = FontVariationAxis.fromFontVariationSettings(str2);
                    } catch (IllegalArgumentException e) {
                        axisArray = null;
                    }
                }
                // settings that cannot be parsed are applied unchanged
                if (axisArray != null) {
                    boolean wasWeightFound = false;
                    // Each wght axis is shifted by the adjustment and clamped to 1..1000. For
                    // example, 700 with an adjustment of 300 becomes 1000, and 300 with -400
                    // becomes 1.
                    for (int i = 0; i < axisArray.length; i++) {
                        FontVariationAxis axisArray2 = axisArray[i];
                        if ("wght".equals(axisArray2.getTag())) {
                            float f = axisArray2.getStyleValue() + fontVariationWeight;
                            if (f < 1.0f) {
                                f = 1.0f;
                            } else {
                                f = Math.min(f, 1000.0f);
                            }
                            axisArray[i] = new FontVariationAxis("wght", f);
                            wasWeightFound = true;
                        }
                    }
                    // Without a wght axis, one is appended at 400 plus the adjustment, clamped the
                    // same way; an adjustment of 300 gives 700.
                    if (!wasWeightFound) {
                        FontVariationAxis[] axisArray3 = new FontVariationAxis[axisArray.length + 1];
                        System.arraycopy(axisArray, 0, axisArray3, 0, axisArray.length);
                        float f2 = fontVariationWeight + 400;
                        if (f2 < 1.0f) {
                            f2 = 1.0f;
                        } else {
                            f2 = Math.min(f2, 1000.0f);
                        }
                        axisArray3[axisArray.length] = new FontVariationAxis("wght", f2);
                        axisArray = axisArray3;
                    }
                    str2 = FontVariationAxis.toFontVariationSettings(axisArray);
                }
            }
            // Clearing first means the following call sees a change and applies the settings to
            // the typeface set just before, instead of treating them as already applied.
            if (Objects.equals(paint2.getFontVariationSettings(), str2)) {
                paint2.setFontVariationSettings(null);
            }
            paint2.setTypeface(typeface);
            // A rejected string is not cached, so the same input is tried again on the next call.
            if (!paint2.setFontVariationSettings(str2)) {
                typeface2 = null;
            } else {
                Typeface appliedTypeface = paint2.getTypeface();
                typefaceCache.put(key, appliedTypeface);
                typeface2 = appliedTypeface;
            }
        }
        // On success, the result becomes appliedTypeface before the callback runs, and the raw
        // string is recorded.
        typeface = typeface2;
        if (typeface != null) {
            this.appliedTypeface = typeface;
            callback.accept(typeface2);
            appliedSettings = str;
            return true;
        }
        return false;
    }

}
