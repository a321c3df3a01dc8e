/*
 * Keeps a measured width and ascent for a string drawn with an anti-aliased TextPaint, plus a
 * dirty flag. The flag is set on creation and on a style change, and cleared once setText
 * measures. applyStyle applies a TextStyle to the paint and notifies the view, which is held
 * weakly so the label does not keep it alive.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextLabel {
   public final TextPaint paint = new TextPaint(1);
   public final TextPaintCallback callback = new TextPaintCallback(this, 1);
   public boolean dirty;
   public float width;
   public float ascent;
   public TextStyle textStyle;
   public WeakReference viewRef;

   public TextLabel(StyledTextView view) {
      super();
      this.dirty = true;
      WeakReference emptyRef = new WeakReference(null);
      this.viewRef = emptyRef;
      this.viewRef = new WeakReference(view);
   }

   public final void setText(String text) {
      TextPaint textPaint = this.paint;
      float value;
      if (text == null) {
         value = 0.0F;
      } else {
         value = textPaint.measureText((CharSequence) text, 0, text.length());
      }

      this.width = value;
      if (text == null) {
         value = 0.0F;
      } else {
         // The font-metric ascent is negative above the baseline, so abs turns it into a positive
         // height; null text gives 0 for both width and ascent.
         value = Math.abs(this.paint.getFontMetrics().ascent);
      }

      this.ascent = value;
      this.dirty = false;
   }

   public final void applyStyle(TextStyle style, Context context) {
      // Passing the same style instance does nothing; a null style clears the style and only
      // notifies the view.
      if (this.textStyle != style) {
         this.textStyle = style;
         WeakReference ref = this.viewRef;
         if (style != null) {
            TextPaint textPaint = this.paint;
            TextPaintCallback paintCallback = this.callback;
            style.apply(context, textPaint, paintCallback);
            StyledTextView view = (StyledTextView) ref.get();
            if (view != null) {
               // The view's current state is copied into the paint after apply and before
               // setPaint.
               textPaint.drawableState = view.getState();
            }

            style.setPaint(context, textPaint, paintCallback);
            this.dirty = true;
         }

         StyledTextView view = (StyledTextView) ref.get();
         if (view != null) {
            view.refresh();
            view.onStateChange(view.getState());
         }

      }
   }
}
