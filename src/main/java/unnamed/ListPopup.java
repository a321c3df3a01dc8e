/*
 * Describes a list popup: its adapter and selection, showing state and dismissal, background,
 * title, content size, anchor width and horizontal and vertical offsets.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {
    int getAnchorWidth();

    int getSelectedPosition();

    Drawable getBackground();

    CharSequence getTitle();

    boolean isShowing();

    void dismiss();

    void setAdapter(ListAdapter adapter);

    void setSelection(int index);

    void setBackground(Drawable drawable);

    void setContentSize(int width, int height);

    void setHorizontalOffset(int xOffset);

    void setTitle(CharSequence title);

    void setVerticalOffset(int yOffset);
}
