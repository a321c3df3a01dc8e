/*
 * Callback pair: shouldHandle filters a ResultEvent, and onPayload receives an object.
 */
package unnamed;

public interface ResultCallback2 {
    public boolean shouldHandle(ResultEvent result);

    public void onPayload(Object o);
}
