// Stand-in for a session refreshed later (a library internal SwitchRunnable2 names; not served).
package unnamed;

public interface Session {
    void refresh();

    /** A new session; it has nothing to refresh. */
    static Session newSession() {
        return () -> {
        };
    }
}
