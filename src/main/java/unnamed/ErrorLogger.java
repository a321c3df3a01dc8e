/*
 * Static helpers: one throws IllegalStateException with a message, the other logs message plus
 * subject as an error under the VideoCall tag.
 */
package unnamed;

/** Failures the decompiled coroutine bodies raise. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void logError(Object subject, String message) {
        android.util.Log.e("VideoCall", message + subject);
    }
}
