// Stand-in for a task stopped later (a library internal SwitchRunnable2 names; not served).
package unnamed;

public interface Stoppable {
    void stop();
}
