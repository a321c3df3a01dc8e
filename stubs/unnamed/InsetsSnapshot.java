// Stands for a view library's window insets (a library internal DelegatingHandler names).
package unnamed;

public final class InsetsSnapshot {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsSnapshot(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }
}
