/*
 * Insets implementation whose bounding-rect queries, with and without visibility, convert the
 * compat type mask with InsetsTypes.toPlatformType and ask the wrapped platform WindowInsets. It
 * keeps no cached state of its own.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class WindowInsetsApi28 extends BaseInsetsImpl {
    public WindowInsetsApi28(WindowInsetsCompat windowInsetsCompat, WindowInsets insets) {
        super(windowInsetsCompat, insets);
    }

    @Override
    public List<Rect> getBoundingRects(int type) {
        return this.platformInsets.getBoundingRects(InsetsTypes.toPlatformType(type));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int type) {
        return this.platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatformType(type));
    }

    @Override
    public void resetCachedState() {
        // No-op
    }
}
