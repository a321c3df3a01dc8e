// Stands for AndroidX core's WindowInsetsCompat.Impl (package-private): one implementation over the platform insets.
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public abstract class BaseInsetsImpl {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    public BaseInsetsImpl(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public abstract List<Rect> getBoundingRects(int type);

    public abstract List<Rect> getBoundingRectsIgnoringVisibility(int type);

    public abstract void resetCachedState();
}
