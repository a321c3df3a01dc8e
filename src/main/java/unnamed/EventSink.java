package unnamed;

/**
 * Callback registry keyed by object: obtain a handle, dispatch, or cancel.
 */
public interface EventSink extends Continuation2 {
    EventHandle obtain(Object key, EventCallback callback);

    void dispatch(Object key, EventCallback callback);

    void cancel(Object key);
}
