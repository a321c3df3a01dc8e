/*
 * Callback with a single method that is handed the Exception that occurred.
 */
package unnamed;

public interface ErrorCallback {
  public void onError(Exception exception);
}
