// Stands for kotlinx.coroutines' DisposableHandle (minified i11).
package unnamed;

public interface i11 {
}
