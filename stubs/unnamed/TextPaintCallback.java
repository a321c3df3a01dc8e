// Stands for material's TextDrawableHelper font callback: once a font arrives later (or fails), the label's width is
// stale and its view is refreshed.
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

public class TextPaintCallback extends TextAppearanceFontCallback {
    public final TextLabel label;
    public final int kind;

    public TextPaintCallback(TextLabel label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        if (!fontResolvedSynchronously) {
            markDirty();
        }
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        markDirty();
    }

    private void markDirty() {
        this.label.dirty = true;
        StyledTextView view = (StyledTextView) this.label.viewRef.get();
        if (view != null) {
            view.refresh();
        }
    }
}
