// Stands for a Kotlin coroutines internal (not served under this name): a continuation.
package unnamed;

public interface Continuation3 {
}
