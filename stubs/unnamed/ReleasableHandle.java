package unnamed;

/** Stand-in for a library handle released before its callback completes (kind 2 of the app's merged coroutine). */
public interface ReleasableHandle {
    void release();
}
