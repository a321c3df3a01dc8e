/*
 * Builds the platform PopupMenu at the anchor and wraps its Menu in a MenuModel so resources can
 * be inflated into it. It also creates the MenuPopupHelper that later shows the popup.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

/** A popup menu at an anchor view (the platform PopupMenu's five arguments). */
public final class MenuPopup {
    public final PopupMenu popupMenu;
    public final Object menu;
    public final Object helper;
    /**
     * Set this before MenuPopupHelper.showPopup, which copies it onto the PopupMenu at show time.
     */
    public PopupMenu.OnMenuItemClickListener itemClickListener;

    public MenuPopup(Context context, View anchor, int gravity, int popupStyleAttr, int popupStyleRes) {
        this.popupMenu = new PopupMenu(context, anchor, gravity, popupStyleAttr, popupStyleRes);
        this.menu = new MenuModel(popupMenu.getMenu());
        this.helper = new MenuPopupHelper(this, anchor);
    }
}
