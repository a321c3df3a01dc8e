package ads_mobile_sdk;

/** Stand-in for the mobile ads SDK's ad size spec (kind, width, height, flags). */
public final class v14 {
    public final int kind;
    public final int width;
    public final int height;
    public final int flags;

    public v14(int kind, int width, int height, int flags) {
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }
}
