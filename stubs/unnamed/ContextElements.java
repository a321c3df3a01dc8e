// Stands for kotlin.coroutines.CoroutineContext.Element's default members as ContextElement calls them; a context
// of more than one element is the library's (not here).
package unnamed;

public final class ContextElements {
    private ContextElements() {
    }

    public static ContextEntry getElement(ContextEntry element, ContextKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    public static ElementContext minusKey(ContextEntry element, ContextKey key) {
        return element.getKey().equals(key) ? ElementContext.EMPTY : element;
    }

    public static ElementContext plus(ContextEntry element, ElementContext context) {
        if (context == ElementContext.EMPTY || context == element) {
            return element;
        }
        throw new UnsupportedOperationException();
    }
}
