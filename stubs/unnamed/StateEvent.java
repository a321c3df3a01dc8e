// Stands for AndroidX lifecycle's Lifecycle.Event as its reflective observer calls pass it.
package unnamed;

public interface StateEvent {
}
