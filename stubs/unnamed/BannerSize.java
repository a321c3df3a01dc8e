package unnamed;

/** Stand-in for the mobile ads SDK's banner size in dp (not served). */
public class BannerSize {
    public final float widthDp;
    public final float heightDp;

    public BannerSize(float widthDp, float heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
