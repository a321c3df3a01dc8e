// Stand-in for the writer of a keys map and its session key (a library internal SwitchRunnable2 names; not served).
package unnamed;

public class Dispatch {
    public Dispatcher dispatcher;
    public String key;
}
