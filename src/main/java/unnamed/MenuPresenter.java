package unnamed;

/** The list a showing MenuPopupHelper draws; it carries the show-icons flag. */
public final class MenuPresenter {
    public boolean forceShowIcon;

    public void setForceShowIcon(boolean force) {
        this.forceShowIcon = force;
    }
}
