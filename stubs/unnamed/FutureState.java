// Stands for Guava's AbstractFuture as its atomic helper updates it: the value, listeners and waiters fields.
package unnamed;

public class FutureState {
    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;
}
