package unnamed;

/**
 * Stand-in for a library state holder the app's merged coroutine hands a new state to (kind 0);
 * the library is not named by its call. It keeps the last state.
 */
public class StateNotifier {
    public Object state;

    public void notifyState(Object state) {
        this.state = state;
    }
}
