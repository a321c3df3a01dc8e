// Stands for Material's end-icon part of a text field (newer than the served Material 1.2.1): the
// end icon and its tint.
package unnamed;

import android.content.res.ColorStateList;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconLayout {
    public CheckableImageButton endIconView;
    public ColorStateList iconTintList;
}
