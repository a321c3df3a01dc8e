// Stand-in for the callback a native ad load reports to its host (not served).
package unnamed;

public class HostCallback {
    public final AdHost host;
    public final int kind;

    public HostCallback(AdHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }
}
