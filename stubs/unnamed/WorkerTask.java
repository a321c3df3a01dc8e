// Stand-in for a worker task run once and then completed (a library internal SwitchRunnable names; not served).
package unnamed;

public interface WorkerTask {
    void doWork();

    void complete();
}
