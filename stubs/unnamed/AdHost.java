// Stand-in for the host that asks the mobile ads SDK for native ads (not served).
package unnamed;

public interface AdHost {
    void ensureInitialized();

    void onRequestFinished(Object result);
}
