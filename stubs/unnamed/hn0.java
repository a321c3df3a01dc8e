// Stands for the mobile ads SDK's copy of a coroutine scope (minified, not served), as FullScreenAdCallbackLambda receives it.
package unnamed;

public interface hn0 {
}
