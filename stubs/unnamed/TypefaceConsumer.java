// Stands for the typeface setter AppCompat's font-variation helper hands a built typeface to.
package unnamed;

import android.graphics.Typeface;

public interface TypefaceConsumer {
    void accept(Typeface typeface);
}
