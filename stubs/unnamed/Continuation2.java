// Stands for kotlin.coroutines internal use: a Continuation<Object> as the library copies name it.
package unnamed;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
