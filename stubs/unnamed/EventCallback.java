// Stands for a library internal: the callback EventSink takes.
package unnamed;

public interface EventCallback {
}
