// Stands for AndroidX lifecycle's LifecycleOwner as its reflective observer calls pass it.
package unnamed;

public interface EventSource {
}
