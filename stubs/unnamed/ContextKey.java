// Stands for kotlin.coroutines.CoroutineContext.Key as ContextElement names it.
package unnamed;

public interface ContextKey {
}
