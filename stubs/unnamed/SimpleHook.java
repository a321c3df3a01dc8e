// Stands for a Glide internal (package-private or not served as such): the waiter that does not wait; kind is the merged class's (RequestManagerRetriever).
package unnamed;

public final class SimpleHook implements ActivityHook {
    public final int kind;

    public SimpleHook(int kind) {
        this.kind = kind;
    }

    @Override
    public void register(HostActivity activity) {
    }
}
