package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for a library's state listener list the app's merged coroutine notifies (kind 1). */
public class StateDispatcher {
    public final List<StateListener> listeners = new CopyOnWriteArrayList<>();
}
