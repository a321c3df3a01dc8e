package unnamed;

/** Stand-in for a library completion callback (kind 2 of the app's merged coroutine). */
public interface CompletionCallback {
    void complete(Object value);
}
