/*
 * Adds an error callback, receiving the failure as a Throwable, to a value consumer.
 */
package unnamed;

public interface ErrorListener extends ValueConsumer {
    void onError(Throwable error);
}
