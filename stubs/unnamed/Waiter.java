// Stands for Guava's AbstractFuture.Waiter: a thread waiting on a future, linked to the next waiter (also the waiter
// slots of SingleShotGuard's flow copy).
package unnamed;

public class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
}
