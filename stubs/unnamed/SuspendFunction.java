// Stands for a Kotlin coroutines internal (not served under this name): a suspend function of one argument, called with its continuation.
package unnamed;

public interface SuspendFunction {
    Object invoke(Object input, Object continuation);
}
