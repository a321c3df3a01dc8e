// Stands for kotlin.coroutines.CoroutineContext.Element as ContextElement implements it.
package unnamed;

public interface ContextEntry extends ElementContext {
    Object fold(Object initial, SuspendFunction operation);

    ContextEntry get(ContextKey key);

    ContextKey getKey();

    ElementContext minusKey(ContextKey key);

    ElementContext plus(ElementContext context);
}
