// Stands for AndroidX concurrent-futures' resolver (a library internal DelegatingHandler implements):
// attaches the completer of a future being built.
package unnamed;

public interface FutureResolver {
    Object subscribe(Completer completer);
}
