// Stands for Material's icon helper (newer than the served Material 1.2.1): tints an icon for its
// current state.
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.internal.CheckableImageButton;

public final class IconHelper {

    public static void refreshIcon(CheckableImageButton icon, ColorStateList tint, CharSequence contentDescription) {
        Drawable drawable = icon.getDrawable();
        if (drawable != null && tint != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(drawable, tint);
            icon.setImageDrawable(drawable);
        }
        icon.setContentDescription(contentDescription);
    }
}
