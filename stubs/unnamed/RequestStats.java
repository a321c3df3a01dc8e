// Stand-in for Cronet's request counter (a library internal SwitchRunnable names; not served).
package unnamed;

public class RequestStats {
    public int finishedCount;
}
