// Stands for kotlinx.coroutines' shared-flow internals: the empty array of waiters to resume.
package unnamed;

public final class SlotArrays {
    public static final Waiter[] EMPTY = new Waiter[0];

    private SlotArrays() {
    }
}
