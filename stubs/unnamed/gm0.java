// Stands for kotlin.coroutines.Continuation as a minified library copy names it (gm0).
package unnamed;

public interface gm0 extends kotlin.coroutines.Continuation<Object> {
}
