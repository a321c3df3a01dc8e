// Stand-in for a session refreshed later (a library internal SwitchRunnable2 names; not served).
package unnamed;

public interface Session {
    void refresh();
}
