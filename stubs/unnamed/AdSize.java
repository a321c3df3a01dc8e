// Stand-in for the Google Mobile Ads SDK's banner size (not served): width and height in dp.
package unnamed;

public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
