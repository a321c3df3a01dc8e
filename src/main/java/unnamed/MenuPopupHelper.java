/*
 * Copies the owner's icon flag and click listener onto its PopupMenu just before showing it. A
 * dismiss listener tracks whether the popup is still showing.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

/** Shows a MenuPopup's platform popup at its anchor. */
public final class MenuPopupHelper {
    private final MenuPopup owner;
    public final View anchorView;
    public boolean forceShowIcon;
    public MenuPresenter popup;
    private boolean showing;

    public MenuPopupHelper(MenuPopup owner, View anchorView) {
        this.owner = owner;
        this.anchorView = anchorView;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * The position, offset and title arguments are not used: the platform popup places itself
     * relative to the anchor.
     */
    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        PopupMenu popupMenu = owner.popupMenu;
        popupMenu.setForceShowIcon(forceShowIcon);
        popupMenu.setOnMenuItemClickListener(owner.itemClickListener);
        // Clearing the flag on dismiss makes isShowing false again, whether the user or code
        // closed the popup.
        popupMenu.setOnDismissListener(menu -> showing = false);
        showing = true;
        popupMenu.show();
    }
}
