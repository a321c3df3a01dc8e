// Stand-in for CameraX's executor a surface processor posts to (a library internal SwitchRunnable2 names; not served).
package unnamed;

public interface ViewHost {
    void execute(Runnable runnable);
}
