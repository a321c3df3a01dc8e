// Stands for kotlinx.coroutines' Delay (minified yx0) as DelegatingDispatcher implements it.
package unnamed;

public interface yx0 {
    i11 g(long time, Runnable runnable, wm0 context);

    void i(long time, p70 continuation);
}
