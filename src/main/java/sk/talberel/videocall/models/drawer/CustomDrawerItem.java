package sk.talberel.videocall.models.drawer;

/**
 * A side-drawer row with its own title.
 */
public class CustomDrawerItem extends BaseDrawerItem {
    public String title;
}
