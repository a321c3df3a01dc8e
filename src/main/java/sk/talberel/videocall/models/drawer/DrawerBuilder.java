package sk.talberel.videocall.models.drawer;

/**
 * The side drawer's listener for a row click, by the row's identifier.
 */
public class DrawerBuilder {
    public interface DrawerItemClickListener {
        void onClick(long identifier);
    }
}
