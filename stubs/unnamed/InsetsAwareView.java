// Stands for a view library's view that pads itself by the window insets (a library internal
// DelegatingHandler names).
package unnamed;

public abstract class InsetsAwareView {
    public int insetLeft;
    public int insetTop;
    public int insetRight;

    public abstract void applyInsets();
}
