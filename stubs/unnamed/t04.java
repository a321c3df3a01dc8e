// Stands for a Glide internal (minified; not served as such): the callback told a target's size (BitmapTarget).
package unnamed;

public interface t04 {
    void m(int width, int height);
}
