// Stands for kotlin.coroutines.CoroutineContext as ContextElement names it.
package unnamed;

public interface ElementContext {
    ElementContext EMPTY = new ElementContext() {
    };
}
