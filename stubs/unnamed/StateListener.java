package unnamed;

/** Stand-in for a library's state listener (kind 1 of the app's merged coroutine). */
public interface StateListener {
    void onState(Object state);
}
