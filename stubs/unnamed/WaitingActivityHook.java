// Stands for a Glide internal (package-private or not served as such): the first-frame waiter for hardware bitmaps (RequestManagerRetriever); the wait is not done here.
package unnamed;

public final class WaitingActivityHook implements ActivityHook {
    @Override
    public void register(HostActivity activity) {
        throw new UnsupportedOperationException("first-frame wait");
    }
}
