// Stand-in for a resource released later (a library internal SwitchRunnable2 names; not served).
package unnamed;

public interface Releasable {
    void release();
}
