// Stands for kotlinx.coroutines' CancellableContinuation (minified p70) as Delay takes it.
package unnamed;

public interface p70 {
}
