package unnamed;

/** The drawer list a LinearLayoutViewHolder row belongs to; the holder only keeps it. */
public final class DrawerHolder {
}
