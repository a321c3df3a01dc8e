// Stands for a library internal: what a ContextElement wraps.
package unnamed;

public interface ElementSource {
}
