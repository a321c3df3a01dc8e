package unnamed;

import sk.talberel.videocall.models.drawer.DrawerBuilder;

/**
 * The side drawer's rows with their optional click listener.
 */
public final class DrawerAdapter {
    public DrawerBuilder.DrawerItemClickListener clickListener;
}
