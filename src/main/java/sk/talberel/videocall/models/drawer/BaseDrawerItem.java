package sk.talberel.videocall.models.drawer;

/**
 * A row of the side drawer, known by its identifier.
 */
public abstract class BaseDrawerItem {
    public long identifier;

    public long getIdentifier() {
        return identifier;
    }
}
