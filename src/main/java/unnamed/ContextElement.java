/*
 * Wraps an ElementSource as one context entry identified by the shared KEY. fold passes the entry
 * itself to the operation, while get, minusKey and plus defer to the ContextElements helpers; the
 * delegate is only stored here.
 */
package unnamed;

public final class ContextElement implements ContextEntry {
    public static final IndexedKey KEY = new IndexedKey(19);
    public final ElementSource delegate;

    public ContextElement(ElementSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fold(Object obj, SuspendFunction operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public final ContextEntry get(ContextKey key) {
        return ContextElements.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final ElementContext minusKey(ContextKey key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final ElementContext plus(ElementContext context) {
        return ContextElements.plus(this, context);
    }
}
