// Stands for material's TextAppearance as TextDrawableHelper applies it: apply = updateMeasureState,
// setPaint = updateDrawState.
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;

public class TextStyle extends TextAppearance {
    public TextStyle(Context context, int id) {
        super(context, id);
    }

    public void apply(Context context, TextPaint textPaint, TextPaintCallback callback) {
        updateMeasureState(context, textPaint, callback);
    }

    public void setPaint(Context context, TextPaint textPaint, TextPaintCallback callback) {
        updateDrawState(context, textPaint, callback);
    }
}
