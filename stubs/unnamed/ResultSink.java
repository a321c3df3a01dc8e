// Stands for a library internal ActionRunnable case 1 posts to (not identified, not served): it takes a
// converted value with its code.
package unnamed;

public interface ResultSink {
    void deliver(Object value, int code);
}
