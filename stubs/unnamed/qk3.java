// Stands for a Glide internal (minified; not served as such): a load request (BitmapTarget).
package unnamed;

public interface qk3 {
}
