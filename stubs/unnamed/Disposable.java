// Stands for a library internal (not identified) that CleanupTask disposes of before releasing its target.
package unnamed;

public interface Disposable extends java.io.Serializable {
    void dispose();
}
