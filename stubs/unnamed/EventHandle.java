// Stands for a library internal: the handle EventSink.obtain returns.
package unnamed;

public interface EventHandle {
}
