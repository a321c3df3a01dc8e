package unnamed;

/**
 * Receives a callback result delivered by a CallbackHost.
 */
public interface CallbackTarget {
    void onResult(CallbackResult result);
}
