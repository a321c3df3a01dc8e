/*
 * Callback pair that reports either a failure's Throwable or a success result.
 */
package unnamed;

public interface Listener {
    void onFailure(Throwable error);

    void onSuccess(Object result);
}
