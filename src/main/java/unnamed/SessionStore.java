/*
 * Contract for saving a session value with a millisecond time, reading its token and clearing it.
 */
package unnamed;

public interface SessionStore {
    String getSessionToken();

    void saveSession(final long timeMillis, final String value);

    void clearSession();
}
