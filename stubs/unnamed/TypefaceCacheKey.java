// Stands for AppCompat's font-variation cache key: base typeface, settings and weight adjustment.
package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

public final class TypefaceCacheKey {
    public final Typeface typeface;
    public final String settings;
    public final int weightAdjustment;

    public TypefaceCacheKey(Typeface typeface, String settings, int weightAdjustment) {
        this.typeface = typeface;
        this.settings = settings;
        this.weightAdjustment = weightAdjustment;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TypefaceCacheKey)) {
            return false;
        }
        TypefaceCacheKey other = (TypefaceCacheKey) obj;
        return this.weightAdjustment == other.weightAdjustment && Objects.equals(this.typeface, other.typeface)
                && Objects.equals(this.settings, other.settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.typeface, this.settings, this.weightAdjustment);
    }
}
